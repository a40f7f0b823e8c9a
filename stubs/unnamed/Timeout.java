/*
 * Stand-in for Okio's Timeout (okio.Timeout) under the name the code uses. It is an okio.Timeout
 * and hands every call on to it; the builder-style calls return this object typed as this class.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout extends okio.Timeout {
    @Override
    public Timeout clearDeadline() {
        super.clearDeadline();
        return this;
    }

    @Override
    public Timeout clearTimeout() {
        super.clearTimeout();
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        // okio declares IOException but only throws InterruptedIOException here.
        try {
            super.throwIfReached();
        } catch (InterruptedIOException e) {
            throw e;
        } catch (java.io.IOException e) {
            InterruptedIOException wrapped = new InterruptedIOException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        return this;
    }
}
