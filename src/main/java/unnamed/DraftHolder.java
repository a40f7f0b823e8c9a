/*
 * A room membership as the ChatUtils parser builds it, whose user carries the Space ownership
 * flag. It is a RoomMember; user is the same object as RoomMember's, typed as CurrentUser here,
 * and profile is that user under the name the member actions use.
 */
package unnamed;

public final class DraftHolder extends RoomMember {
    public final CurrentUser user;
    public final CurrentUser profile;

    public DraftHolder(String id, String role, String joinedAt, boolean muted, CurrentUser user) {
        super(id, role, joinedAt, muted, user);
        this.user = user;
        this.profile = user;
    }
}
