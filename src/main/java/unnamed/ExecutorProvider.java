/*
 * Supplies one value chosen by the integer kind: an empty set, the result of
 * ExecutorsRegistrar.a(), or a newly built executor. Kinds 2 and 3 each build a fresh thread pool
 * and wrap it in z80 together with the shared scheduled executor from ExecutorsRegistrar.d. Kind 4
 * builds a single-thread scheduler, and any other kind yields null.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ValueSupplier {
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                u21 registrarLazy = ExecutorsRegistrar.a;
                // The pool never has fewer than 2 threads: one processor gives 2 threads, eight
                // processors give 8.
                int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                // Threads come from l50 with a StrictMode policy that detects everything and only
                // logs violations.
                return new z80(Executors.newFixedThreadPool(max, new l50("Firebase Lite", 0, new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 3:
                u21 registrarLazy2 = ExecutorsRegistrar.a;
                // A cached pool has no fixed size, so blocking tasks each get a thread.
                ExecutorService service = Executors.newCachedThreadPool(new l50("Firebase Blocking", 11, null));
                return new z80(service, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 4:
                u21 registrarLazy3 = ExecutorsRegistrar.a;
                return Executors.newSingleThreadScheduledExecutor(new l50("Firebase Scheduler", 0, null));
            default:
                return null;
        }
    }
}
