/*
 * What a Space reports about an invitation before it is accepted: the invited email (null for a
 * code), kind ("code" or "email"), the role it grants, the Space's id and display name (null when
 * the Space has none), who invited, and when it expires. name is the Space's display name and
 * alias its id, the two names the join screen shows the Space under.
 */
package unnamed;

import java.util.Objects;

public class Invitation {
    public final String email;
    public final String kind;
    public final String role;
    public final String serverId;
    public final String serverDisplayName;
    public final String invitedBy;
    public final String expiresAt;
    public final String name;
    public final String alias;

    public Invitation(String email, String kind, String role, String serverId, String serverDisplayName,
            String invitedBy, String expiresAt) {
        kind.getClass();
        role.getClass();
        serverId.getClass();
        expiresAt.getClass();
        this.email = email;
        this.kind = kind;
        this.role = role;
        this.serverId = serverId;
        this.serverDisplayName = serverDisplayName;
        this.invitedBy = invitedBy;
        this.expiresAt = expiresAt;
        this.name = serverDisplayName;
        this.alias = serverId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Invitation)) return false;
        Invitation that = (Invitation) other;
        return Objects.equals(email, that.email) && kind.equals(that.kind) && role.equals(that.role)
                && serverId.equals(that.serverId) && Objects.equals(serverDisplayName, that.serverDisplayName)
                && Objects.equals(invitedBy, that.invitedBy) && expiresAt.equals(that.expiresAt);
    }

    @Override
    public int hashCode() {
        int h = Objects.hashCode(email);
        h = 31 * h + kind.hashCode();
        h = 31 * h + role.hashCode();
        h = 31 * h + serverId.hashCode();
        h = 31 * h + Objects.hashCode(serverDisplayName);
        h = 31 * h + Objects.hashCode(invitedBy);
        return 31 * h + expiresAt.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(email=" + email + ", kind=" + kind + ", role=" + role + ", serverId="
                + serverId + ", serverDisplayName=" + serverDisplayName + ", invitedBy=" + invitedBy
                + ", expiresAt=" + expiresAt + ")";
    }
}
