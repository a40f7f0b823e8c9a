/*
 * A search hit: a message together with the room it was posted in.
 */
package unnamed;

public final class MessageWithRoom {
    public final Message message;
    public final RoomInfo room;

    public MessageWithRoom(Message message, RoomInfo room) {
        // Calling getClass on each argument throws NullPointerException for a null message or
        // room, so both fields are never null and equals, hashCode and toString need no null
        // checks.
        message.getClass();
        room.getClass();
        this.message = message;
        this.room = room;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageWithRoom)) return false;
        MessageWithRoom that = (MessageWithRoom) other;
        return message.equals(that.message) && room.equals(that.room);
    }

    @Override
    public int hashCode() {
        // Mixes both fields' hashes, as equals compares both, so equal hits always hash alike.
        return 31 * message.hashCode() + room.hashCode();
    }

    @Override
    public String toString() {
        return "MessageWithRoom(message=" + message + ", room=" + room + ")";
    }
}
