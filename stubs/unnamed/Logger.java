/*
 * Stand-in for the small platform helpers of the Compose and androidx.core libraries that the code calls
 * under this name: log lines under the library tags, and the Bitmap.Config values that exist from API 26.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** A warning under the notification-compat tag. */
    public static void warn(String message) {
        Log.w("NotifCompat", message);
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /** Autofill of a text field is not supported by the composed text fields: it is only logged. */
    public static void logUnsupported() {
        Log.d("Autofill", "filling a composed text field is not supported");
    }

    // ---- calls: the call socket reports other participants' media state through a Logger ----

    private CallSessionEvents session;

    /** The sink of one call's "media" events. */
    public Logger(CallSessionEvents session) {
        this.session = session;
    }

    /** Another participant muted or unmuted, or turned the camera off or on. */
    public void onMediaState(String userId, boolean audioMuted, boolean videoEnabled) {
        if (session != null) {
            session.onPeerMedia(userId, audioMuted, videoEnabled);
        }
    }
}
