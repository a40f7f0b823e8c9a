/*
 * A call push about a call that has a name in the push bookkeeping (its call id): a call event
 * such as an end or a cancellation, shown as a call event rather than as an incoming call.
 */
package unnamed;

import java.util.Objects;

public final class NamedAccountRef implements AccountRef {
    public final String accountHint;
    public final String roomId;
    public final String name;

    public NamedAccountRef(String accountHint, String roomId, String name) {
        name.getClass();
        this.accountHint = accountHint;
        this.roomId = roomId;
        this.name = name;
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
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedAccountRef)) return false;
        NamedAccountRef that = (NamedAccountRef) other;
        return Objects.equals(accountHint, that.accountHint) && Objects.equals(roomId, that.roomId)
                && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return (31 * Objects.hashCode(accountHint) + Objects.hashCode(roomId)) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "NamedAccountRef(accountHint=" + accountHint + ", roomId=" + roomId + ", name=" + name + ")";
    }
}
