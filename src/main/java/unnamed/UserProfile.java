/*
 * A Space user as the server describes it. displayName is never blank when the server sent a
 * username (the parser falls back to it), qualifiedId is "username@serverId" unless the server
 * sent its own, isLocal tells a user of this Space from one of another server, and
 * notificationPreference is the user's notification level ("all" by default).
 *
 * Screens read several of these values under other names (userId, nickname, userName, name,
 * lastSeen, statusText, notificationLevel, isActive, removable); those are plain copies made
 * in the constructor, so they always agree with the primary fields.
 */
package unnamed;

import java.util.Objects;

public class UserProfile {
    public final String id;
    public final String username;
    public final String displayName;
    public final String serverId;
    public final String avatarUrl;
    public final String notificationPreference;
    public final boolean mfaEnabled;
    public final String qualifiedId;
    public final boolean isLocal;
    public final boolean isBot;
    public final boolean isAdmin;
    public final String timezone;
    public final String lastSeenAt;
    public final String bio;

    // Copies of the fields above under the names other screens use.
    public final String userId;
    public final String nickname;
    public final String userName;
    public final String name;
    public final String lastSeen;
    public final String statusText;
    public final String notificationLevel;
    /** The role shown on the member card: "Admin" or "Member". */
    public final String roleLabel;
    /**
     * A user of this Space, whose memberships this Space manages. Members from other servers are
     * shown but not edited or removed here.
     */
    public final boolean isActive;
    public final boolean removable;
    /** The id under its original short name, read by code that still uses it. */
    public final String a;

    public UserProfile(String id, String username, String displayName, String serverId, String avatarUrl,
            String notificationPreference, boolean mfaEnabled, String qualifiedId, boolean isLocal, boolean isBot,
            boolean isAdmin, String timezone, String lastSeenAt, String bio) {
        id.getClass();
        username.getClass();
        displayName.getClass();
        serverId.getClass();
        notificationPreference.getClass();
        qualifiedId.getClass();
        this.id = id;
        this.username = username;
        this.displayName = displayName;
        this.serverId = serverId;
        this.avatarUrl = avatarUrl;
        this.notificationPreference = notificationPreference;
        this.mfaEnabled = mfaEnabled;
        this.qualifiedId = qualifiedId;
        this.isLocal = isLocal;
        this.isBot = isBot;
        this.isAdmin = isAdmin;
        this.timezone = timezone;
        this.lastSeenAt = lastSeenAt;
        this.bio = bio;
        this.userId = id;
        this.nickname = displayName;
        this.userName = username;
        this.name = displayName;
        this.lastSeen = lastSeenAt;
        this.statusText = bio;
        this.notificationLevel = notificationPreference;
        this.roleLabel = isAdmin ? "Admin" : "Member";
        this.isActive = isLocal;
        this.removable = isLocal;
        this.a = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        UserProfile that = (UserProfile) other;
        return id.equals(that.id) && username.equals(that.username) && displayName.equals(that.displayName)
                && serverId.equals(that.serverId) && Objects.equals(avatarUrl, that.avatarUrl)
                && notificationPreference.equals(that.notificationPreference) && mfaEnabled == that.mfaEnabled
                && qualifiedId.equals(that.qualifiedId) && isLocal == that.isLocal && isBot == that.isBot
                && isAdmin == that.isAdmin && Objects.equals(timezone, that.timezone)
                && Objects.equals(lastSeenAt, that.lastSeenAt) && Objects.equals(bio, that.bio);
    }

    @Override
    public int hashCode() {
        int h = id.hashCode();
        h = 31 * h + username.hashCode();
        h = 31 * h + displayName.hashCode();
        h = 31 * h + serverId.hashCode();
        h = 31 * h + Objects.hashCode(avatarUrl);
        h = 31 * h + notificationPreference.hashCode();
        h = 31 * h + Boolean.hashCode(mfaEnabled);
        h = 31 * h + qualifiedId.hashCode();
        h = 31 * h + Boolean.hashCode(isLocal);
        h = 31 * h + Boolean.hashCode(isBot);
        h = 31 * h + Boolean.hashCode(isAdmin);
        h = 31 * h + Objects.hashCode(timezone);
        h = 31 * h + Objects.hashCode(lastSeenAt);
        return 31 * h + Objects.hashCode(bio);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ", username=" + username + ", displayName=" + displayName
                + ", serverId=" + serverId + ", avatarUrl=" + avatarUrl + ", notificationPreference="
                + notificationPreference + ", mfaEnabled=" + mfaEnabled + ", qualifiedId=" + qualifiedId
                + ", isLocal=" + isLocal + ", isBot=" + isBot + ", isAdmin=" + isAdmin + extraFields()
                + ", timezone=" + timezone + ", lastSeenAt=" + lastSeenAt + ", bio=" + bio + ")";
    }

    /** Fields a subclass adds to toString, placed after isAdmin. */
    String extraFields() {
        return "";
    }
}
