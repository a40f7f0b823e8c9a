/*
 * The call session (CallSession) under the name the socket client, the call controls and the ICE
 * server poll know it by: the API client and the coroutine scope of the call, whether the call was
 * handled here (answered, joined or ended), and what the call's socket reports (signals from the
 * other participants, and how its channel went). CallSession is the one implementation.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.SupervisorKt;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

public abstract class CallListener {
    public final SpaceApiClient apiClient;
    /** The call's coroutines run here, on the main thread; it is cancelled when the call ends. */
    public final kotlinx.coroutines.CoroutineScope scope;
    /** True once the call was handled on this device (joined, or ended here). */
    public boolean handled;

    protected CallListener(SpaceApiClient apiClient) {
        this.apiClient = apiClient;
        this.scope = CoroutineScope.of(SupervisorKt.SupervisorJob(null).plus(DispatcherProvider.main));
    }

    /** The ICE servers (STUN/TURN) the call's peer connections use from now on. */
    public static void applyIceServers(CallListener listener, List<PeerConnection.IceServer> servers) {
        listener.useIceServers(servers);
    }

    public abstract void useIceServers(List<PeerConnection.IceServer> servers);

    /** Asks the server who is in the call now (CallStateCollector, once its coroutine resumes). */
    public static void refresh(CallListener listener) {
        listener.refreshCall();
    }

    public abstract void refreshCall();

    /** Whether the microphone is on. */
    public abstract boolean isMicEnabled();

    /** A WebRTC signal (offer, answer, ice, bye) from another participant. */
    public abstract void onSignal(String fromUserId, String fromSessionId, String kind, JSONObject payload);

    /** The channel of client was joined: signals may go out. */
    public abstract void onChannelJoined(CallSignalingClient client);

    /** The server refused to let client join the channel, for reason. */
    public abstract void onChannelRefused(CallSignalingClient client, String reason);

    /** The channel of client closed (joined says whether it had been joined). */
    public abstract void onChannelClosed(CallSignalingClient client, boolean joined);

    // ---- call controls ----

    /**
     * Where the call's sound goes now (an AudioRoute): the loudspeaker while it is on, else a
     * Bluetooth headset, a wired headset or the earpiece, as the system routes it. A read
     * recomposes when the speaker is switched.
     */
    public final MutableState audioRoute = new MutableState(AudioRoute.EARPIECE, null) {
        @Override
        public Object getValue() {
            return currentAudioRoute();
        }
    };

    /** The camera picked in the call's camera list (its device name), or null for the default one. */
    public String selectedId;

    @SuppressWarnings("deprecation")
    AudioRoute currentAudioRoute() {
        CallSession session = (CallSession) this;
        if ((Boolean) session.speakerEnabled.getValue()) {
            return AudioRoute.SPEAKER;
        }
        android.media.AudioManager audio = session.audioManager;
        if (audio.isBluetoothScoOn()) {
            return AudioRoute.BLUETOOTH;
        }
        if (audio.isWiredHeadsetOn()) {
            return AudioRoute.HEADSET;
        }
        return AudioRoute.EARPIECE;
    }

    /** The sound button: the loudspeaker goes off (back to the headset or earpiece), or on. */
    public void switchAudioRoute() {
        CallSession session = (CallSession) this;
        session.setSpeakerOn(currentAudioRoute() != AudioRoute.SPEAKER);
    }
}
