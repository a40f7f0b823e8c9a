/*
 * Receiving side of a channel: cancellation with a cause, a suspending receive, a non-suspending
 * poll, and iteration.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface MessageChannel extends ChannelBase {
    ChannelCompanion COMPANION = ChannelCompanion.INSTANCE;

    void cancel(CancellationException cancellationException);

    Object receive(SuspendLambdaBase suspendLambdaBase);

    Object poll();

    MessageIterator iterator();
}
