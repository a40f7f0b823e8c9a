/*
 * Completes its Task through the try methods only if it isn't completed yet. Under the task's lock
 * they check completed, set it, and store the result or the exception. Listeners are flushed after
 * the lock is released. trySetException reports whether it won, and setResult delegates to
 * Task.complete.
 */
package unnamed;

public final class TaskCompletionSource {
  public final Task task;

  public TaskCompletionSource() {
    this.task = new Task();
  }
  public final void setResult(Object result) {
    this.task.complete(result);
  }
  public final boolean trySetException(Exception exception) {
    Task task = this.task;
    AppUtils2.checkNotNullWithMessage(exception, "Exception must not be null");
    synchronized (task.lock) {
      if (task.completed) {
        return false;
      }
      task.completed = true;
      task.exception = exception;
    }
    task.listeners.flush(task);
    return true;
  }
  public final void trySetResult(Object result) {
    Task task = this.task;
    synchronized (task.lock) {
      if (task.completed) {
        return;
      }
      task.completed = true;
      task.result = result;
    }
    task.listeners.flush(task);
  }
}
