/*
 * The call screens' "when" table over org.webrtc.PeerConnection.PeerConnectionState: the index of
 * each state's branch (1 CONNECTED, 2 DISCONNECTED, 3 FAILED, 4 CLOSED, 5 NEW, 6 CONNECTING).
 */
package unnamed;

import org.webrtc.PeerConnection;

public final class ss {
    private ss() {
    }

    public static final int[] $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState =
            new int[PeerConnection.PeerConnectionState.values().length];

    static {
        int[] map = $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState;
        map[PeerConnection.PeerConnectionState.CONNECTED.ordinal()] = 1;
        map[PeerConnection.PeerConnectionState.DISCONNECTED.ordinal()] = 2;
        map[PeerConnection.PeerConnectionState.FAILED.ordinal()] = 3;
        map[PeerConnection.PeerConnectionState.CLOSED.ordinal()] = 4;
        map[PeerConnection.PeerConnectionState.NEW.ordinal()] = 5;
        map[PeerConnection.PeerConnectionState.CONNECTING.ordinal()] = 6;
    }
}
