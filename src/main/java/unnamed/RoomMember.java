/*
 * One membership of a room: the membership id, the member's role in the room ("owner",
 * "moderator", "member"...), when they joined, whether they muted the room, and the user.
 */
package unnamed;

public class RoomMember {
    public final String id;
    public final String role;
    public final String joinedAt;
    public final boolean muted;
    public final UserProfile user;

    public RoomMember(String id, String role, String joinedAt, boolean muted, UserProfile user) {
        // Each getClass call throws NullPointerException for a null id, role, joinedAt or user
        // before any field is set. muted is a primitive, so it needs no check.
        id.getClass();
        role.getClass();
        joinedAt.getClass();
        user.getClass();
        this.id = id;
        this.role = role;
        this.joinedAt = joinedAt;
        this.muted = muted;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoomMember)) return false;
        RoomMember that = (RoomMember) other;
        // Equality is by value over all five fields, so two memberships with the same id but a
        // different role or joinedAt are unequal.
        return id.equals(that.id) && role.equals(that.role) && joinedAt.equals(that.joinedAt) && muted == that.muted
                && user.equals(that.user);
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares, with multiplier 31, so equal members
        // always hash alike.
        int h = id.hashCode();
        h = 31 * h + role.hashCode();
        h = 31 * h + joinedAt.hashCode();
        h = 31 * h + Boolean.hashCode(muted);
        return 31 * h + user.hashCode();
    }

    @Override
    public String toString() {
        // getSimpleName uses the runtime class, so a subclass prints under its own name.
        return getClass().getSimpleName() + "(id=" + id + ", role=" + role + ", joinedAt=" + joinedAt + ", muted="
                + muted + ", user=" + user + ")";
    }
}
