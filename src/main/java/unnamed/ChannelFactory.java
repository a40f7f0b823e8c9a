/*
 * The three message notification channels, by the ids RelaiiMessagingService posts to:
 * relaii_messages_v2 for ordinary messages (high importance, so they pop up), relaii_activity_v1
 * for activity notices such as reactions (default importance) and relaii_messages_quiet_v1 for
 * messages that arrive during a call (low importance). Sounds and other tuning are set by the
 * caller before the channel is created.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {
    public static final String MESSAGES = "relaii_messages_v2";
    public static final String ACTIVITY = "relaii_activity_v1";
    public static final String QUIET = "relaii_messages_quiet_v1";

    private ChannelFactory() {
    }

    public static NotificationChannel createActivityChannel(String name) {
        return new NotificationChannel(MESSAGES, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createDigestChannel(String name) {
        return new NotificationChannel(ACTIVITY, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createQuietChannel(String name) {
        NotificationChannel channel = new NotificationChannel(QUIET, name, NotificationManager.IMPORTANCE_LOW);
        // Quiet means no sound at all, not the default notification sound.
        channel.setSound(null, null);
        return channel;
    }
}
