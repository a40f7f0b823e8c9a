/*
 * What a call means for one user of this install, as the call notification sync reads it. A call
 * the user ignored, and a call that ended, was declined, missed or cancelled, is NONE. A call that is
 * still ringing rings for the user until the user's ring deadline (RINGING), and is NONE after it;
 * for the caller and for a user who already joined it is a call in progress. Every other status is a
 * call in progress (IN_PROGRESS).
 */
package unnamed;

import java.time.Instant;
import java.util.Set;

public final class CallMonitorCoroutine {
    private CallMonitorCoroutine() {
    }

    public static CallState stateOf(CallEvent event, String userId, long now, long ringMillis, Set<String> ignoredKeys) {
        CallPayload call = event.call;
        if (call == null || (ignoredKeys != null && ignoredKeys.contains(call.callId))) {
            return CallState.NONE;
        }
        String status = call.status == null ? "" : call.status;
        switch (status) {
            case "ended":
            case "declined":
            case "missed":
            case "cancelled":
            case "canceled":
                return CallState.NONE;
            case "ringing":
            case "invited":
            case "":
                if (isCaller(call, userId) || hasJoined(call, userId)) {
                    return CallState.IN_PROGRESS;
                }
                Long until = ringUntil(event, userId, ringMillis);
                return until != null && now < until ? CallState.RINGING : CallState.NONE;
            default:
                return CallState.IN_PROGRESS;
        }
    }

    /**
     * When the call stops ringing for the user: the deadline the Space set for the user's invitation,
     * else ringMillis after the call started. Null when it does not ring for the user at all: the
     * user started it, already joined, declined or left it, or no start time is known.
     */
    public static Long ringUntil(CallEvent event, String userId, long ringMillis) {
        CallPayload call = event.call;
        if (call == null || isCaller(call, userId)) {
            return null;
        }
        CallInvitation own = invitationOf(call, userId);
        if (own != null) {
            switch (own.status) {
                case "joined":
                case "declined":
                case "left":
                    return null;
                default:
                    break;
            }
            if (own.ringUntilMillis != null) {
                return own.ringUntilMillis;
            }
        }
        if (call.startedAt == null) {
            return null;
        }
        try {
            return Instant.parse(call.startedAt).toEpochMilli() + ringMillis;
        } catch (RuntimeException unreadable) {
            return null;
        }
    }

    private static boolean isCaller(CallPayload call, String userId) {
        return call.initiator != null && call.initiator.userId.equals(userId);
    }

    private static boolean hasJoined(CallPayload call, String userId) {
        CallInvitation own = invitationOf(call, userId);
        return own != null && own.status.equals("joined");
    }

    private static CallInvitation invitationOf(CallPayload call, String userId) {
        if (call.participants == null) {
            return null;
        }
        for (Object item : call.participants) {
            CallInvitation invitation = (CallInvitation) item;
            if (invitation.user != null && invitation.user.userId.equals(userId)) {
                return invitation;
            }
        }
        return null;
    }
}
