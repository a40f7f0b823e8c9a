/*
 * Where one call socket's listener reports the channel's fate: the join reply (JoinSuccess or
 * JoinFailure) through emit, and a close before the channel was joined through finish. It hands
 * each on to the call session's CallListener, with the socket client it is about.
 */
package unnamed;

public final class CloseCause {
    public final CallListener listener;
    public final CallSignalingClient client;

    public CloseCause(CallListener listener, CallSignalingClient client) {
        this.listener = listener;
        this.client = client;
    }

    public final void emit(Object event) {
        if (event instanceof JoinSuccess) {
            listener.onChannelJoined(client);
        } else if (event instanceof JoinFailure) {
            listener.onChannelRefused(client, ((JoinFailure) event).reason);
        }
    }

    public final void finish(Status status) {
        listener.onChannelClosed(client, false);
    }
}
