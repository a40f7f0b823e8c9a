/*
 * Posts the call notifications for calls the app keeps in step with the server.
 */
package unnamed;

import android.content.Context;

public final class CallNotifier {
    private CallNotifier() {
    }

    /** The ringing notification for a call that rings until call.ringUntil. */
    public static void postIncoming(Context context, String nonce, UpcomingCall call, CallTitleInfo content,
            boolean appInForeground) {
        CallInvite invite = new CallInvite(call.serverId, call.roomId, call.key, call.ringUntil);
        CallNotifications.showIncomingCallNotification(context, nonce, invite, content, appInForeground);
    }

    /** The quiet ongoing-call notice; summary names the room, title stands in when it is null. */
    public static void postCall(Context context, String nonce, OngoingCall call, String summary, String title) {
        CallNotifications.showOngoingCallNotification(context, nonce, call, summary, title);
    }
}
