/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage, under the name the code uses. It wraps the
 * extras bundle the push service delivered (bundle). getData() is the message's data payload: the
 * string values of the bundle, without the keys the push service reserves for itself ("google.",
 * "gcm." and the "from", "message_type" and "collapse_key" entries). notification caches the
 * display part of the message once a caller built it from the bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class RemoteMessage {
    public final Bundle bundle;
    public MessageNotification notification;
    private HashMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public HashMap<String, String> getData() {
        if (data == null) {
            HashMap<String, String> values = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !isReserved(key)) {
                    values.put(key, (String) value);
                }
            }
            data = values;
        }
        return data;
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }
}
