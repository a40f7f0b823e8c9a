/*
 * A call push that is settled on this device and never shown: dispatchPushMessage drops it before
 * any bookkeeping.
 */
package unnamed;

import java.util.Objects;

public final class LocalAccountRef implements AccountRef {
    public final String accountHint;
    public final String roomId;
    public final String callId;

    public LocalAccountRef(String accountHint, String roomId, String callId) {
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
        if (!(other instanceof LocalAccountRef)) return false;
        LocalAccountRef that = (LocalAccountRef) other;
        return Objects.equals(accountHint, that.accountHint) && Objects.equals(roomId, that.roomId)
                && callId.equals(that.callId);
    }

    @Override
    public int hashCode() {
        return (31 * Objects.hashCode(accountHint) + Objects.hashCode(roomId)) * 31 + callId.hashCode();
    }

    @Override
    public String toString() {
        return "LocalAccountRef(accountHint=" + accountHint + ", roomId=" + roomId + ", callId=" + callId + ")";
    }
}
