/* A WebRTC signal from another participant ("signal"): who sent it, from which session, its kind (offer, answer, ice, bye) and its payload. */
package unnamed;

import org.json.JSONObject;

public final class SignalMessage {
    public final String fromUserId;
    public final String fromSessionId;
    public final String kind;
    public final JSONObject payload;

    public SignalMessage(String fromUserId, String fromSessionId, String kind, JSONObject payload) {
        this.fromUserId = fromUserId;
        this.fromSessionId = fromSessionId;
        this.kind = kind;
        this.payload = payload;
    }
}
