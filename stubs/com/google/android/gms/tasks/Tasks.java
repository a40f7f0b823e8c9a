/*
 * Stand-in for Google Play services' Tasks (com.google.android.gms.tasks): await on a stand-in
 * Task, which is always complete, gives its result or throws its exception wrapped.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
