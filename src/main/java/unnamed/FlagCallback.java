package unnamed;

/**
 * Makes the new state of a listed room after a membership flag changed, for when the Space's
 * answer does not carry the room: kind 3 sets starred to flag (StarToggleTask), any other kind
 * sets muted. The argument is the listed Room; the result is a copy with the flag set.
 */
public final class FlagCallback implements ln0 {
    public final int kind;
    public final boolean flag;

    public FlagCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object g(Object value) {
        Room room = (Room) value;
        boolean starred = kind == 3 ? flag : room.starred;
        Boolean muted = kind == 3 ? room.muted : Boolean.valueOf(flag);
        return new Room(room.id, room.kind, room.name, room.topic, room.lastSequence, room.unread, muted, room.slug,
                room.visibility, room.memberCount, room.membershipId, room.role, starred, room.isMember,
                room.archivedAt, room.isLocal, room.contentRevision, room.createdAt, room.lastMessage);
    }
}
