/*
 * Stand-in for the display part of a Firebase Cloud Messaging message (RemoteMessage.Notification
 * and the parameters it is read from), under the name the code uses. The push service sends it as
 * "gcm.n."-prefixed extras (older senders use "gcm.notification."); "gcm.n.e" = "1" marks a
 * message that carries one. body is the notification text, or null when none was sent.
 */
package unnamed;

import android.os.Bundle;

public final class MessageNotification {
    public final String body;

    /** Reads the notification parameters from the message's extras. */
    public MessageNotification(Bundle bundle) {
        this.body = param(bundle, "body");
    }

    /** The notification built from already read parameters. */
    public MessageNotification(MessageNotification params) {
        this.body = params.body;
    }

    public static boolean isNotification(Bundle bundle) {
        if ("1".equals(param(bundle, "e"))) {
            return true;
        }
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }

    private static String param(Bundle bundle, String name) {
        String value = bundle.getString("gcm.n." + name);
        if (value == null) {
            value = bundle.getString("gcm.notification." + name);
        }
        return value;
    }
}
