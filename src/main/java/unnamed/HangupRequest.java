/*
 * A call this user is still in when the app goes to the background: the account hint (as
 * registered with the push endpoint), the room and the call id. It is shown as the ongoing-call
 * notice with a Join action.
 */
package unnamed;

import java.util.Objects;

public final class HangupRequest implements AccountRef {
    public final String accountHint;
    public final String roomId;
    public final String callId;

    public HangupRequest(String accountHint, String roomId, String callId) {
        callId.getClass();
        this.accountHint = accountHint;
        this.roomId = roomId;
        this.callId = callId;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getAccountHint() {
        return accountHint;
    }

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HangupRequest)) return false;
        HangupRequest that = (HangupRequest) other;
        return Objects.equals(accountHint, that.accountHint) && Objects.equals(roomId, that.roomId)
                && callId.equals(that.callId);
    }

    @Override
    public int hashCode() {
        return (31 * Objects.hashCode(accountHint) + Objects.hashCode(roomId)) * 31 + callId.hashCode();
    }

    @Override
    public String toString() {
        return "HangupRequest(accountHint=" + accountHint + ", roomId=" + roomId + ", callId=" + callId + ")";
    }
}
