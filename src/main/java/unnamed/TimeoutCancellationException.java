/*
 * A CancellationException whose message names the timeout, such as "Timed out waiting for 500 ms",
 * and which skips stack capture by setting an empty trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
   public TimeoutCancellationException(long timeMillis) {
      super("Timed out waiting for " + timeMillis + " ms");
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(CloseUtils.EMPTY_STACK);
      return this;
   }
}
