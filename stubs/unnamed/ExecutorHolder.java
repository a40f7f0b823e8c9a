/*
 * Stand-in for Firebase's delegating scheduled executor (com.google.firebase.concurrent) under the
 * name the code uses: delegate is the executor immediate work goes to, and executor runs delayed
 * work on a scheduler thread of its own (a daemon, so it never keeps the process alive).
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorHolder {
    public final ExecutorService delegate;
    public final ScheduledExecutorService executor;

    public ExecutorHolder(ExecutorService delegate) {
        this.delegate = delegate;
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setDaemon(true);
            thread.setName("executor-holder-scheduler");
            return thread;
        });
        scheduler.setRemoveOnCancelPolicy(true);
        this.executor = scheduler;
    }
}
