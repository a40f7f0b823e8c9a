/*
 * A room or channel as the server lists it. kind is "channel", "group" or "direct"; visibility
 * is "public" unless the server says otherwise. The membership values (membershipId, role,
 * muted, starred) describe the current user's membership and are null or false when the user is
 * not a member: muted stays null then, so "not a member" differs from "not muted". unread and
 * lastMessage are null when the server sent none, contentRevision when the server does not
 * track one. roomId is the id under the name some update code uses.
 */
package unnamed;

import java.util.Objects;

public class ChatRoom extends RoomEntry {
    public final String kind;
    public final String name;
    public final String topic;
    public final long lastSequence;
    public final UnreadInfo unread;
    public final Boolean muted;
    public final String slug;
    public final String visibility;
    public final int memberCount;
    public final String membershipId;
    public final String role;
    public final boolean starred;
    public final boolean isMember;
    public final String archivedAt;
    public final boolean isLocal;
    public final Long contentRevision;
    public final String createdAt;
    public final LastMessage lastMessage;
    public final String roomId;

    public ChatRoom(String id, String kind, String name, String topic, long lastSequence, UnreadInfo unread,
            Boolean muted, String slug, String visibility, int memberCount, String membershipId, String role,
            boolean starred, boolean isMember, String archivedAt, boolean isLocal, Long contentRevision,
            String createdAt, LastMessage lastMessage) {
        super(id);
        kind.getClass();
        visibility.getClass();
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
        this.role = role;
        this.starred = starred;
        this.isMember = isMember;
        this.archivedAt = archivedAt;
        this.isLocal = isLocal;
        this.contentRevision = contentRevision;
        this.createdAt = createdAt;
        this.lastMessage = lastMessage;
        this.roomId = id;
    }

    public boolean isChannel() {
        return kind.equals("channel");
    }

    /**
     * The room's name; a room without one (direct messages and unnamed groups) falls back to its
     * slug, then to a generic label.
     */
    public String title() {
        if (name != null && !name.isBlank()) return name;
        if (slug != null && !slug.isBlank()) return slug;
        return kind.equals("direct") ? "Direct message" : "Group";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatRoom)) return false;
        ChatRoom that = (ChatRoom) other;
        return id.equals(that.id) && kind.equals(that.kind) && Objects.equals(name, that.name)
                && Objects.equals(topic, that.topic) && lastSequence == that.lastSequence
                && Objects.equals(unread, that.unread) && Objects.equals(muted, that.muted)
                && Objects.equals(slug, that.slug) && visibility.equals(that.visibility)
                && memberCount == that.memberCount && Objects.equals(membershipId, that.membershipId)
                && Objects.equals(role, that.role) && starred == that.starred && isMember == that.isMember
                && Objects.equals(archivedAt, that.archivedAt) && isLocal == that.isLocal
                && Objects.equals(contentRevision, that.contentRevision) && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(lastMessage, that.lastMessage);
    }

    @Override
    public int hashCode() {
        int h = id.hashCode();
        h = 31 * h + kind.hashCode();
        h = 31 * h + Objects.hashCode(name);
        h = 31 * h + Objects.hashCode(topic);
        h = 31 * h + Long.hashCode(lastSequence);
        h = 31 * h + Objects.hashCode(unread);
        h = 31 * h + Objects.hashCode(muted);
        h = 31 * h + Objects.hashCode(slug);
        h = 31 * h + visibility.hashCode();
        h = 31 * h + memberCount;
        h = 31 * h + Objects.hashCode(membershipId);
        h = 31 * h + Objects.hashCode(role);
        h = 31 * h + Boolean.hashCode(starred);
        h = 31 * h + Boolean.hashCode(isMember);
        h = 31 * h + Objects.hashCode(archivedAt);
        h = 31 * h + Boolean.hashCode(isLocal);
        h = 31 * h + Objects.hashCode(contentRevision);
        h = 31 * h + Objects.hashCode(createdAt);
        return 31 * h + Objects.hashCode(lastMessage);
    }

    @Override
    public String toString() {
        return "Room(id=" + id + ", kind=" + kind + ", name=" + name + ", topic=" + topic + ", lastSequence="
                + lastSequence + ", unread=" + unread + ", muted=" + muted + ", slug=" + slug + ", visibility="
                + visibility + ", memberCount=" + memberCount + ", membershipId=" + membershipId + ", role=" + role
                + ", starred=" + starred + ", isMember=" + isMember + ", archivedAt=" + archivedAt + ", isLocal="
                + isLocal + ", contentRevision=" + contentRevision + ", createdAt=" + createdAt + ", lastMessage="
                + lastMessage + ")";
    }
}
