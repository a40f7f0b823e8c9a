/*
 * Sends every Timeout operation to a wrapped Timeout and returns whatever the delegate returns, so
 * deadline and timeout changes land on the delegate rather than on this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * Public and mutable: any call made after reassignment goes to the new delegate.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        // getClass makes a null delegate fail here with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        unit.getClass();
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }
}
