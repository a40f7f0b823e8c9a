/*
 * A call signal that arrived by push: the account hint (as registered with the push endpoint), the
 * room and the call id. The push may leave out account and room, so both may be null; the call id
 * is always there. CallInvite, CallCancelled and CallOngoing are the three kinds.
 */
package unnamed;

import java.util.Objects;

public abstract class CallSignal implements AccountRef {
    public final String accountHint;
    public final String roomId;
    public final String callId;

    protected CallSignal(String accountHint, String roomId, String callId) {
        callId.getClass();
        this.accountHint = accountHint;
        this.roomId = roomId;
        this.callId = callId;
    }

    public final String callId() {
        return callId;
    }

    public final String roomId() {
        return roomId;
    }

    public final String accountHint() {
        return accountHint;
    }

    @Override
    public final String getRoomId() {
        return roomId;
    }

    @Override
    public final String getAccountHint() {
        return accountHint;
    }

    @Override
    public final String getCallId() {
        return callId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        CallSignal that = (CallSignal) other;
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
