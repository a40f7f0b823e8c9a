/*
 * Guard run before each message channel is built: channels exist from API 26 on.
 */
package unnamed;

import android.os.Build;

public final class NotificationSupport {
    private NotificationSupport() {
    }

    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Notification channels need API 26 or later.");
        }
    }
}
