/*
 * Channel helpers for message notifications; they are the ones the call notifications use, so
 * both kinds handle channel sounds the same way.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class NotificationChannels {
    private NotificationChannels() {
    }

    /** The channel id to post to: baseId, or its "_stable_sound" copy (see CallNotifications). */
    public static String getStableChannelId(int soundResId, Context context, String baseId) {
        return CallNotifications.getStableChannelId(soundResId, context, baseId);
    }

    /** android.resource URI naming the raw resource by its entry name. */
    public static Uri rawResourceUri(Context context, int resId) {
        return CallNotifications.rawResourceUri(context, resId);
    }
}
