/*
 * A call that a notification is kept for: the Space it belongs to (serverId, which also serves
 * as the account hint of the notification's intents), the room, and the call's key (its id).
 * An UpcomingCall is still ringing; an ActiveCall is under way.
 */
package unnamed;

import java.util.Objects;

public abstract class OngoingCall {
    public final String serverId;
    public final String roomId;
    public final String key;

    protected OngoingCall(String serverId, String roomId, String key) {
        serverId.getClass();
        roomId.getClass();
        key.getClass();
        this.serverId = serverId;
        this.roomId = roomId;
        this.key = key;
    }

    public String callId() {
        return key;
    }

    public String roomId() {
        return roomId;
    }

    public String accountHint() {
        return serverId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        OngoingCall that = (OngoingCall) other;
        return serverId.equals(that.serverId) && roomId.equals(that.roomId) && key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return (31 * serverId.hashCode() + roomId.hashCode()) * 31 + key.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(serverId=" + serverId + ", roomId=" + roomId + ", key=" + key + ")";
    }
}
