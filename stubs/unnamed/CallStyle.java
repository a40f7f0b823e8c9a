/*
 * Stand-in for androidx.core's NotificationCompat.CallStyle under the name the code uses. kind 1 is
 * an incoming call with answer and decline intents, video marks a video call. CompatNotificationBuilder
 * turns it into the platform call style (API 31+) or, on older systems, into decline and answer
 * actions, as the compat library does.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

public final class CallStyle {
    public static final int KIND_INCOMING = 1;

    public int kind;
    public CallPerson caller;
    public PendingIntent answerIntent;
    public PendingIntent declineIntent;
    public boolean video;

    /** The platform style, or null where the platform has no call style. */
    Notification.Style toPlatform() {
        if (android.os.Build.VERSION.SDK_INT < 31 || kind != KIND_INCOMING) {
            return null;
        }
        return Notification.CallStyle.forIncomingCall(caller.toPlatform(), declineIntent, answerIntent)
                .setIsVideo(video);
    }
}
