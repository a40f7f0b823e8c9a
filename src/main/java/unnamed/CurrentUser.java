/*
 * A user as parsed together with the Space ownership flag: the same profile as UserProfile plus
 * isOwner, true for the owner of the Space. It is a UserProfile, so it can be used wherever a
 * profile is expected.
 */
package unnamed;

public final class CurrentUser extends UserProfile {
    public final boolean isOwner;

    public CurrentUser(String id, String username, String displayName, String serverId, String avatarUrl,
            String notificationPreference, boolean mfaEnabled, String qualifiedId, boolean isLocal, boolean isBot,
            boolean isAdmin, boolean isOwner, String timezone, String lastSeenAt, String bio) {
        super(id, username, displayName, serverId, avatarUrl, notificationPreference, mfaEnabled, qualifiedId,
                isLocal, isBot, isAdmin, timezone, lastSeenAt, bio);
        this.isOwner = isOwner;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && isOwner == ((CurrentUser) other).isOwner;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Boolean.hashCode(isOwner);
    }

    @Override
    String extraFields() {
        return ", isOwner=" + isOwner;
    }
}
