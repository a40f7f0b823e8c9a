/* The bodies of the call requests: joining and leaving name this device's call session. */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallRequests {
    private CallRequests() {
    }

    /** POST /calls/{id}/join: the session id, and that this is an Android device. */
    public static JSONObject joinBody(String sessionId) {
        try {
            return new JSONObject().put("session_id", sessionId).put("device_kind", "android");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST /calls/{id}/leave: the session that leaves (none: the user's session). */
    public static JSONObject leaveBody(String sessionId) {
        JSONObject body = new JSONObject();
        if (sessionId != null) {
            try {
                body.put("session_id", sessionId);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return body;
    }
}
