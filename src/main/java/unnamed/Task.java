/*
 * An asynchronous task (such as the push token request) and, once it finishes, its result or the
 * exception it failed with. TaskCompletionSource finishes it, under lock and only once, then tells
 * the listeners waiting on it.
 */
package unnamed;

public class Task {
    public final Object lock = new Object();
    public boolean completed;
    public Object result;
    public Exception exception;
    public final TaskListeners listeners = new TaskListeners();

    /** Finished without an exception. */
    public boolean isSuccessful() {
        synchronized (lock) {
            return completed && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new IllegalStateException("Task failed", exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Finishes the task with result; a task finishes only once. */
    public void complete(Object result) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            this.result = result;
        }
        listeners.flush(this);
    }
}
