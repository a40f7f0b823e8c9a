/*
 * Answers isConnected by asking the source for its current state on every call, so nothing is
 * cached here; listener is only stored.
 */
package unnamed;

public final class ConnectionStateChecker implements Connectivity {
    public ConnectionListener listener;
    public final ConnectionSource source;

    @Override
    public final boolean isConnected() {
        return this.source.currentState().isActive();
    }

    public ConnectionStateChecker(ConnectionListener listener, ConnectionSource source) {
        this.listener = listener;
        this.source = source;
    }
}
