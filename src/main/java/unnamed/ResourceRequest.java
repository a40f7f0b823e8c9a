/*
 * A room as the room screens, member sheets and room actions hold it: a Room, with the readable
 * names those screens use (type for kind, myRole for role) and what the user may do in it. Made
 * from a listed room with of(room).
 */
package unnamed;

public class ResourceRequest extends Room {
    /** The room's kind: "channel", "group" or "direct". */
    public final String type;
    /** The signed-in user's role in the room, or null when not a member. */
    public final String myRole;
    /** Owners and admins of a group or channel may add and remove its members. */
    public final boolean canManageMembers;

    public ResourceRequest(String id, String kind, String name, String topic, long lastSequence, UnreadInfo unread,
            Boolean muted, String slug, String visibility, int memberCount, String membershipId, String role,
            boolean starred, boolean isMember, String archivedAt, boolean isLocal, Long contentRevision,
            String createdAt, LastMessage lastMessage) {
        super(id, kind, name, topic, lastSequence, unread, muted, slug, visibility, memberCount, membershipId, role,
                starred, isMember, archivedAt, isLocal, contentRevision, createdAt, lastMessage);
        this.type = kind;
        this.myRole = role;
        this.canManageMembers = !kind.equals("direct") && ("owner".equals(role) || "admin".equals(role));
    }

    /** The same room as a ResourceRequest (room itself when it already is one). */
    public static ResourceRequest of(ChatRoom room) {
        if (room instanceof ResourceRequest) {
            return (ResourceRequest) room;
        }
        return new ResourceRequest(room.id, room.kind, room.name, room.topic, room.lastSequence, room.unread,
                room.muted, room.slug, room.visibility, room.memberCount, room.membershipId, room.role, room.starred,
                room.isMember, room.archivedAt, room.isLocal, room.contentRevision, room.createdAt, room.lastMessage);
    }

    /** The name shown for the room: its name, else its slug, else a generic label. */
    public String getName() {
        return title();
    }

    /** Rooms and channels are groups; only direct messages are not. */
    public boolean isGroup() {
        return !kind.equals("direct");
    }

    /** A shared room (a group or channel) rather than a direct conversation. */
    public boolean isRoom() {
        return isGroup();
    }
}
