/*
 * The values a call ref carries (HangupRequest, LocalAccountRef, NamedAccountRef): the account
 * hint, the room and the call id. Two refs are equal when they are of the same kind and carry the
 * same values.
 */
package unnamed;

import java.util.Objects;

public abstract class CallRef implements AccountRef {
    public final String accountHint;
    public final String roomId;
    public final String callId;

    protected CallRef(String accountHint, String roomId, String callId) {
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
        if (other == null || other.getClass() != getClass()) return false;
        CallRef that = (CallRef) other;
        return Objects.equals(accountHint, that.accountHint) && Objects.equals(roomId, that.roomId)
                && callId.equals(that.callId);
    }

    @Override
    public int hashCode() {
        return (31 * Objects.hashCode(accountHint) + Objects.hashCode(roomId)) * 31 + callId.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(accountHint=" + accountHint + ", roomId=" + roomId + ", callId=" + callId + ")";
    }
}
