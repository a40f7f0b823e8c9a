/*
 * Continuation object for CallSession.handleSignal. Its public fields hold the text, connection,
 * session, message, description and counters that handleSignal keeps across suspensions.
 * invokeSuspend stores the resumed value and marks label, then re-enters handleSignal with null
 * for the four middle arguments and this continuation as the last.
 */
package unnamed;

import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class SignalingContinuation extends BaseContinuation {
    public String text;
    public String extraText;
    public PeerConnection peerConnection;
    public CallSession savedSession;
    public JSONObject message;
    public SessionDescription description;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final CallSession callSession;

    public SignalingContinuation(CallSession callSession, BaseContinuation completion) {
        super(completion);
        this.callSession = callSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so handleSignal can read it from result.
        this.result = obj;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return CallSession.handleSignal(this.callSession, null, null, null, null, this);
    }
}
