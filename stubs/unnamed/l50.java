/*
 * Stand-in for Firebase's executor thread factory (com.google.firebase.concurrent) under its
 * obfuscated name: threads are named "<prefix> Thread #<n>", run at the given Android thread
 * priority (android.os.Process), and apply policy, when there is one, as their StrictMode thread
 * policy before the task starts.
 */
package unnamed;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class l50 implements ThreadFactory {
    private static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();

    private final AtomicLong count = new AtomicLong();
    private final String prefix;
    private final int priority;
    private final StrictMode.ThreadPolicy policy;

    public l50(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.prefix = prefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = DEFAULT.newThread(() -> {
            Process.setThreadPriority(priority);
            if (policy != null) {
                StrictMode.setThreadPolicy(policy);
            }
            runnable.run();
        });
        thread.setName(prefix + " Thread #" + count.getAndIncrement());
        return thread;
    }
}
