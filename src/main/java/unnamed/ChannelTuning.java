/*
 * Small adjustments applied to a notification channel before it is created.
 */
package unnamed;

import android.app.NotificationChannel;

public final class ChannelTuning {
    private ChannelTuning() {
    }

    public static void silenceVibration(NotificationChannel channel) {
        channel.enableVibration(false);
        channel.setVibrationPattern(null);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
