/*
 * Stand-in for Firebase's ExecutorsRegistrar (com.google.firebase.concurrent): the shared executors
 * of the Firebase libraries, each made on first use. a is the background executor and d the
 * single-thread scheduler that the other executors hand their delayed work to; both are made by
 * unnamed.ExecutorProvider (kinds 1 and 4). The static a() builds the background executor.
 */
package com.google.firebase.concurrent;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ExecutorProvider;
import unnamed.l50;
import unnamed.u21;
import unnamed.z80;

public final class ExecutorsRegistrar {
    public static final u21 a = new u21(new ExecutorProvider(1));
    public static final u21 d = new u21(new ExecutorProvider(4));

    private ExecutorsRegistrar() {
    }

    /**
     * Four background-priority threads; their StrictMode policy detects network access and slow
     * calls on them and logs each violation.
     */
    public static ScheduledExecutorService a() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectNetwork().detectCustomSlowCalls().penaltyLog().build();
        return new z80(Executors.newFixedThreadPool(4, new l50("Firebase Background", 10, policy)), (ScheduledExecutorService) d.get());
    }
}
