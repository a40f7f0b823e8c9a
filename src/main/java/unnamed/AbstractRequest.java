/*
 * Base of pending requests, and the entry points that post call notifications on behalf of the
 * activity and the push handling: the ringing notification for an incoming call and the quiet
 * ongoing-call notice. The nonce passed along is the per-install intent nonce; MainActivity only
 * trusts call intents that carry it.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractRequest {

    // ---- text context-menu "process text" items ----
    /** Starts the activity another app offers for processing selected text (ResolveActivityAction). */
    public static final ProcessTextLauncher launcher = new ProcessTextLauncher();

    /** A width and height packed into one long, width in the high half (as Compose packs sizes). */
    public static long ofSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Posts the ringing notification for a call that rings until info.ringUntilMillis. */
    public static void enqueueCall(Context context, String nonce, IncomingCallInfo info, CallNotificationData data,
            boolean appInForeground) {
        showIncomingCall(context, nonce, info, data, appInForeground);
    }

    /** Same as enqueueCall; without titles the notification uses the generic incoming-call texts. */
    public static void showIncomingCall(Context context, String nonce, IncomingCallInfo info, CallTitleInfo titles,
            boolean appInForeground) {
        CallInvite invite = new CallInvite(info.accountHint, info.roomId, info.callId, info.ringUntilMillis);
        CallNotifications.showIncomingCallNotification(context, nonce, invite, titles, appInForeground);
    }

    /**
     * Posts the ongoing-call notice (with Join) for a call the user is still in. roomName names the
     * room; title stands in for it when it is null.
     */
    public static void sendHangup(Context context, String nonce, AccountRef call, String roomName, String title) {
        String accountHint = call.getAccountHint();
        String roomId = call.getRoomId();
        // Without the account and the room the notice could not open the call.
        if (accountHint == null || roomId == null) {
            return;
        }
        CallNotifications.showOngoingCallNotification(context, nonce,
                new ActiveCall(accountHint, roomId, call.getCallId()), roomName, title);
    }

    /** A call event for a call under way: shown as the ongoing-call notice. */
    public static void showCallEvent(Context context, String nonce, AccountRef ref, String roomName, String title) {
        sendHangup(context, nonce, ref, roomName, title);
    }
}
