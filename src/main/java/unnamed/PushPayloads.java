/*
 * Reads the decrypted preview of a message push. The plaintext is a JSON object (padded with
 * trailing spaces to a fixed size):
 *   {"v": 1, "title": "...", "body": "...", "sender": "...", "issued_at": s, "expires_at": s}
 * title and body are required, sender is optional, and the two times are optional epoch seconds.
 * A preview of another version, without title or body, already expired, or issued more than five
 * minutes in the future, is rejected with null.
 */
package unnamed;

import org.json.JSONObject;

public final class PushPayloads {
    public static final int VERSION = 1;
    /** Allowed clock difference for issued_at, in seconds. */
    public static final long CLOCK_SKEW_SECONDS = 300L;

    private PushPayloads() {
    }

    public static PushPayload parseNotification(JSONObject json, long nowSeconds) {
        if (json.optInt("v", -1) != VERSION) {
            return null;
        }
        String title = text(json, "title");
        String body = text(json, "body");
        if (title == null || body == null) {
            return null;
        }
        if (json.has("expires_at") && json.optLong("expires_at", Long.MIN_VALUE) < nowSeconds) {
            return null;
        }
        if (json.has("issued_at") && json.optLong("issued_at", Long.MAX_VALUE) > nowSeconds + CLOCK_SKEW_SECONDS) {
            return null;
        }
        return new PushPayload(title, body, text(json, "sender"));
    }

    /** The string under key, or null when it is missing, not a string or blank. */
    private static String text(JSONObject json, String key) {
        Object value = json.opt(key);
        if (!(value instanceof String)) {
            return null;
        }
        String s = (String) value;
        return s.trim().isEmpty() ? null : s;
    }
}
