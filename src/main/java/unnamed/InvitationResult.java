/*
 * The outcome of creating an invitation: the invited email (null for a code invitation), the
 * server's status for it ("queued" while the email waits to be sent), and the link to share
 * (null when there is none).
 */
package unnamed;

import java.util.Objects;

public final class InvitationResult {
    public final String email;
    public final String status;
    public final String link;

    public InvitationResult(String email, String status, String link) {
        status.getClass();
        this.email = email;
        this.status = status;
        this.link = link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvitationResult)) return false;
        InvitationResult that = (InvitationResult) other;
        return Objects.equals(email, that.email) && status.equals(that.status) && Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        return (31 * Objects.hashCode(email) + status.hashCode()) * 31 + Objects.hashCode(link);
    }

    @Override
    public String toString() {
        return "InvitationResult(email=" + email + ", status=" + status + ", link=" + link + ")";
    }
}
