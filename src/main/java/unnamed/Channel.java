/*
 * A channel of the Space as the channel browser lists it: a room (Room) with its description (the
 * topic) and its name as shown.
 */
package unnamed;

public class Channel extends Room {
    /** The text under the name; the room's topic (may be null or blank). */
    public final String description;

    public Channel(Room room) {
        super(room.id, room.kind, room.name, room.topic, room.lastSequence, room.unread, room.muted, room.slug,
                room.visibility, room.memberCount, room.membershipId, room.role, room.starred, room.isMember,
                room.archivedAt, room.isLocal, room.contentRevision, room.createdAt, room.lastMessage);
        this.description = room.topic;
    }

    /** The name shown for the channel (the room's title: its name, or a generic label). */
    public String getName() {
        return title();
    }
}
