/*
 * Stand-in for androidx.core's NotificationCompat.Builder under the name the code uses. Callers set
 * its fields (and the small icon, vibration and legacy sound directly on notification, as on the
 * compat builder's notification), then build() makes the platform notification for the channel.
 * silent keeps the notification from alerting even on a channel with sound, the way the compat
 * library does it: through Builder.setSilent where the platform has it, and otherwise by dropping
 * sound and vibration and letting only the group summary (or, for a summary, its children) alert.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

public final class CompatNotificationBuilder {
    /** Texts longer than this are cut, as NotificationCompat does. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<CallPerson> people = new ArrayList<>();
    public final ArrayList<Notification.Action> actions = new ArrayList<>();

    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int color;
    public String category;
    public int priority;
    public int visibility;
    public long timeoutAfter;
    public Notification publicVersion;
    public String groupKey;
    public boolean groupSummary;
    public int groupAlertBehavior;
    public boolean silent;
    public CallStyle style;

    public CompatNotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public static CharSequence cleanText(CharSequence text) {
        return limitLength(text);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(CallStyle style) {
        this.style = style;
    }

    public void addAction(int icon, PendingIntent intent, CharSequence title) {
        actions.add(new Notification.Action.Builder(null, limitLength(title), intent).build());
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setCategory(category)
                .setPriority(priority)
                .setVisibility(visibility)
                .setPublicVersion(publicVersion)
                .setGroup(groupKey)
                .setGroupSummary(groupSummary)
                .setGroupAlertBehavior(groupAlertBehavior)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent,
                    (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (timeoutAfter > 0) {
            builder.setTimeoutAfter(timeoutAfter);
        }
        for (CallPerson person : people) {
            builder.addPerson(person.toPlatform());
        }
        Notification.Style platformStyle = style != null ? style.toPlatform() : null;
        if (platformStyle != null) {
            builder.setStyle(platformStyle);
        } else if (style != null && style.kind == CallStyle.KIND_INCOMING) {
            // Without the platform call style, the call's choices become plain actions, labelled
            // as the compat library labels them.
            builder.addAction(new Notification.Action.Builder(null, "Decline", style.declineIntent).build());
            builder.addAction(new Notification.Action.Builder(null, "Answer", style.answerIntent).build());
        }
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        if (silent) {
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setSilent(true);
            } else {
                if (groupKey == null) {
                    builder.setGroup("silent");
                }
                builder.setGroupAlertBehavior(groupSummary
                        ? Notification.GROUP_ALERT_CHILDREN : Notification.GROUP_ALERT_SUMMARY);
            }
        }
        Notification built = builder.build();
        // Flags, vibration and the legacy sound set on notification carry over as they are.
        built.flags |= notification.flags;
        if (silent) {
            built.sound = null;
            built.vibrate = null;
            built.defaults &= ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        } else {
            built.vibrate = notification.vibrate;
            built.sound = notification.sound;
            built.audioStreamType = notification.audioStreamType;
            built.audioAttributes = notification.audioAttributes;
        }
        return built;
    }
}
