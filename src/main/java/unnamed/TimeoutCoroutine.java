/*
 * Coroutine that also runs as a Runnable when its time limit fires. It passes its state to
 * StyleDefaults.cancelFuture, then completes exceptionally with a TimeoutFailure whose message
 * carries the limit; for example, a 500 ms limit gives Timed out waiting for 500. describe()
 * appends the limit to the parent's description.
 */
package unnamed;

public final class TimeoutCoroutine extends ScopedCoroutine implements Runnable {
   public final long timeMillis;

   public TimeoutCoroutine(long timeMillis,  BaseContinuation continuation) {
      super(continuation, continuation.getContext());
      this.timeMillis = timeMillis;
   }

   @Override
   public String describe() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.describe());
      builder.append("(timeMillis=");
      builder.append(this.timeMillis);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void run() {
      StyleDefaults.cancelFuture(this.state);
      StringBuilder builder = new StringBuilder();
      builder.append("Timed out waiting for ");
      builder.append(this.timeMillis);
      builder.append("");
      this.completeExceptionally(new TimeoutFailure(builder.toString(), this));
   }
}
