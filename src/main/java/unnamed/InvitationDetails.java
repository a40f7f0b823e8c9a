/*
 * An Invitation as the Space client returns it from getInvitation.
 */
package unnamed;

public final class InvitationDetails extends Invitation {
    public InvitationDetails(String email, String kind, String role, String serverId, String serverDisplayName,
            String invitedBy, String expiresAt) {
        super(email, kind, role, serverId, serverDisplayName, invitedBy, expiresAt);
    }
}
