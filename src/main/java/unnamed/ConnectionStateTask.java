/* A peer connection's state changed: the session records it and starts or stops watching the peer. */
package unnamed;

import kotlin.coroutines.Continuation;

import org.webrtc.PeerConnection;

public final class ConnectionStateTask extends CallSessionTask {
    public final CallSession client;
    public final String peerId;
    public final PeerConnection.PeerConnectionState state;

    public ConnectionStateTask(CallSession client, String peerId, PeerConnection.PeerConnectionState state, TaskContinuation completion) {
        super(completion);
        this.client = client;
        this.peerId = peerId;
        this.state = state;
    }

    /**
     * Builds a fresh task with the same session, peer id and state but the given completion, so a
     * rerun starts from the original arguments.
     */
    @Override
    protected CallSessionTask copy(TaskContinuation completion) {
        return new ConnectionStateTask(client, peerId, state, completion);
    }

    /**
     * Finishes in one step: it hands the peer id and state to the session and returns Unit without
     * suspending.
     */
    @Override
    protected Object step(Continuation continuation) {
        client.onPeerState(peerId, state);
        return UnitValue.INSTANCE;
    }
}
