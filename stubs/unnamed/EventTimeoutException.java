/*
 * Stand-in for Compose UI's PointerEventTimeoutCancellationException: ends a pointer handler that
 * waited longer than its timeout (ScopedDensity.runWithTimeout).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class EventTimeoutException extends CancellationException {
    public final long timeMillis;

    public EventTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
        this.timeMillis = timeMillis;
    }

    /** Thrown as control flow: no stack trace is recorded. */
    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
