/*
 * Holds a room's data as an immutable value. The constructor stores 17 fields and derives
 * description from the topic and source from the room id. copy rebuilds a room with up to eight
 * fields replaced. equals, hashCode and toString each cover exactly the 17 stored fields. The
 * display helpers read kind and name to choose a label and to classify the room.
 */
package unnamed;

/** A room and the details shown for it. */
public final class RoomInfo {

    /**
     * No argument is checked. roomId, kind and visibility are dereferenced in equals, hashCode and
     * the kind checks, so those three must be non-null there. For example, roomId r1 gives source
     * /rooms/r1.
     */
    public RoomInfo(String roomId, String kind, String name, String topic, long lastSequence, ReadCounters unread, Boolean muted, String slug, String visibility, int memberCount, String membershipId, String myRole, boolean starred, boolean joined, String archivedAt, boolean isLocal, Long contentRevision) {
        this.roomId = roomId;
        this.kind = kind;
        this.name = name;
        this.topic = topic;
        this.lastSequence = lastSequence;
        this.unread = unread;
        this.muted = muted;
        this.slug = slug;
        this.visibility = visibility;
        this.memberCount = memberCount;
        this.membershipId = membershipId;
        this.myRole = myRole;
        this.starred = starred;
        this.joined = joined;
        this.archivedAt = archivedAt;
        this.isLocal = isLocal;
        this.contentRevision = contentRevision;
        this.description = topic;
        this.source = "/rooms/" + roomId;
    }

    // A set bit in copyValue keeps self's value for that field instead of the argument.
    public static RoomInfo copy(RoomInfo self, long lastSequence, ReadCounters unread, Boolean muted, int memberCount, String membershipId, String myRole, boolean starred, boolean joined, int copyValue) {
        // Only eight fields can change: lastSequence (0x10), unread (0x20), muted (0x40),
        // memberCount (0x200), membershipId (0x400), myRole (0x800), starred (0x1000) and joined
        // (0x2000). Every other field always comes from self, and other mask bits are ignored. For
        // example, a copyValue of 0 takes all eight from the arguments, while 0x30 keeps self's
        // lastSequence and unread.
        String newRoomId = self.roomId;
        String newKind = self.kind;
        String newName = self.name;
        String newTopic = self.topic;
        long newLastSequence = (copyValue & 0x10) != 0 ? self.lastSequence : lastSequence;
        ReadCounters newUnread = (copyValue & 0x20) != 0 ? self.unread : unread;
        Boolean newMuted = (copyValue & 0x40) != 0 ? self.muted : muted;
        String newSlug = self.slug;
        String newVisibility = self.visibility;
        int newMemberCount = (copyValue & 0x200) != 0 ? self.memberCount : memberCount;
        String newMembershipId = (copyValue & 0x400) != 0 ? self.membershipId : membershipId;
        String newMyRole = (copyValue & 0x800) != 0 ? self.myRole : myRole;
        boolean newStarred = (copyValue & 0x1000) != 0 ? self.starred : starred;
        boolean newJoined = (copyValue & 0x2000) != 0 ? self.joined : joined;
        String newArchivedAt = self.archivedAt;
        boolean newIsLocal = self.isLocal;
        Long newContentRevision = self.contentRevision;
        return new RoomInfo(newRoomId, newKind, newName, newTopic, newLastSequence, newUnread, newMuted, newSlug, newVisibility, newMemberCount, newMembershipId, newMyRole, newStarred, newJoined, newArchivedAt, newIsLocal, newContentRevision);
    }

    // The room's name, or a generic label when it has none.
    public String displayName() {
        String roomName = name;
        if (roomName != null) {
            // A name for which yi2.e0 is true is treated as if there were no name.
            if (yi2.e0(roomName)) {
                roomName = null;
            }
            if (roomName != null) {
                return roomName;
            }
        }
        // The kind direct gives Direct message, and every other kind, including channel and
        // unknown values, gives Group.
        return kind.equals("direct") ? "Direct message" : "Group";
    }

    // The title shown in room lists: the same as displayName.
    public String title() {
        return displayName();
    }

    // Rooms and channels are groups; only direct messages are not.
    public boolean isGroup() {
        // Any kind string other than direct counts as a group, including values the code does not
        // name.
        return !kind.equals("direct");
    }

    // Whether the signed-in user has joined the room.
    public boolean isMember() {
        return joined;
    }

    public boolean isChannel() {
        // The kind must be exactly channel, and the comparison is case-sensitive.
        return kind.equals("channel");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoomInfo)) return false;
        RoomInfo self = (RoomInfo) other;
        // roomId, kind and visibility are compared with equals, and the nullable fields through
        // bx0.q. description and source are left out, but since they derive from topic and roomId,
        // they match whenever those match.
        return roomId.equals(self.roomId) && kind.equals(self.kind) && bx0.q(name, self.name) && bx0.q(topic, self.topic) && (lastSequence == self.lastSequence) && bx0.q(unread, self.unread) && bx0.q(muted, self.muted) && bx0.q(slug, self.slug) && visibility.equals(self.visibility) && (memberCount == self.memberCount) && bx0.q(membershipId, self.membershipId) && bx0.q(myRole, self.myRole) && starred == self.starred && joined == self.joined && bx0.q(archivedAt, self.archivedAt) && (isLocal == self.isLocal) && bx0.q(contentRevision, self.contentRevision);
    }

    @Override
    public int hashCode() {
        // The hash folds in the same 17 fields as equals, multiplying by 31 at each step, so equal
        // rooms hash alike. A null nullable field contributes 0.
        int h = roomId.hashCode();
        h = h * 31 + kind.hashCode();
        h = h * 31 + ((name != null) ? name.hashCode() : 0);
        h = h * 31 + ((topic != null) ? topic.hashCode() : 0);
        h = h * 31 + Long.hashCode(lastSequence);
        h = h * 31 + ((unread != null) ? unread.hashCode() : 0);
        h = h * 31 + ((muted != null) ? muted.hashCode() : 0);
        h = h * 31 + ((slug != null) ? slug.hashCode() : 0);
        h = h * 31 + visibility.hashCode();
        h = h * 31 + Integer.hashCode(memberCount);
        h = h * 31 + ((membershipId != null) ? membershipId.hashCode() : 0);
        h = h * 31 + ((myRole != null) ? myRole.hashCode() : 0);
        h = h * 31 + Boolean.hashCode(starred);
        h = h * 31 + Boolean.hashCode(joined);
        h = h * 31 + ((archivedAt != null) ? archivedAt.hashCode() : 0);
        h = h * 31 + Boolean.hashCode(isLocal);
        return h * 31 + ((contentRevision != null) ? contentRevision.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every stored field is printed except the derived description and source.
        return "Room(id=" + roomId + ", kind=" + kind + ", name=" + name + ", topic=" + topic + ", lastSequence=" + lastSequence + ", unread=" + unread + ", muted=" + muted + ", slug=" + slug + ", visibility=" + visibility + ", memberCount=" + memberCount + ", membershipId=" + membershipId + ", myRole=" + myRole + ", starred=" + starred + ", joined=" + joined + ", archivedAt=" + archivedAt + ", isLocal=" + isLocal + ", contentRevision=" + contentRevision + ")";
    }

    public final String roomId;
    public final String kind;
    public final String name;
    public final String topic;
    public final long lastSequence;
    public final ReadCounters unread;
    public final Boolean muted;
    public final String slug;
    public final String visibility;
    public final int memberCount;
    public final String membershipId;
    public final String myRole;
    public final boolean starred;
    public final boolean joined;
    public final String archivedAt;
    public final boolean isLocal;
    public final Long contentRevision;
    // The room's topic, under the name the room lists read.
    public final String description;
    // The room's path on its Space, under which its document card's relative addresses lie.
    public final String source;
}
