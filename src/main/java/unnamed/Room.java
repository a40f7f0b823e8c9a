/*
 * A ChatRoom under the name the ChatUtils parser and the room jobs use.
 */
package unnamed;

/**
 * Adds no fields or behaviour and passes all nineteen arguments through unchanged, so a Room holds
 * exactly what a ChatRoom built from the same values holds.
 */
public class Room extends ChatRoom {
    public Room(String id, String kind, String name, String topic, long lastSequence, UnreadInfo unread,
            Boolean muted, String slug, String visibility, int memberCount, String membershipId, String role,
            boolean starred, boolean isMember, String archivedAt, boolean isLocal, Long contentRevision,
            String createdAt, LastMessage lastMessage) {
        super(id, kind, name, topic, lastSequence, unread, muted, slug, visibility, memberCount, membershipId, role,
                starred, isMember, archivedAt, isLocal, contentRevision, createdAt, lastMessage);
    }
}
