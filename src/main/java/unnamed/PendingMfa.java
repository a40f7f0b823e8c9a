/*
 * Value record of a server URL, server id, optional display name and logo URL, and a token, with
 * equality, hashing and text covering all five fields.
 */
package unnamed;

public final class PendingMfa {
    public final String serverUrl;
    public final String serverId;
    public final String displayName;
    public final String logoUrl;
    public final String token;

    public PendingMfa(String serverUrl, String serverId, String displayName, String logoUrl, String token) {
        // getClass() throws NullPointerException for a null serverUrl or serverId, so both are
        // non-null afterwards and hashCode dereferences them without checks.
        serverUrl.getClass();
        serverId.getClass();
        this.serverUrl = serverUrl;
        this.serverId = serverId;
        this.displayName = displayName;
        this.logoUrl = logoUrl;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingMfa)) return false;
        PendingMfa that = (PendingMfa) other;
        // displayName and logoUrl may be null and use HashUtils.areEqual; token has equals called
        // on it directly, so it must be non-null, as hashCode also assumes.
        return HashUtils.areEqual(this.serverUrl, that.serverUrl)
                && HashUtils.areEqual(this.serverId, that.serverId)
                && HashUtils.areEqual(this.displayName, that.displayName)
                && HashUtils.areEqual(this.logoUrl, that.logoUrl)
                && this.token.equals(that.token);
    }

    @Override
    public int hashCode() {
        int h = this.serverUrl.hashCode();
        h = 31 * h + this.serverId.hashCode();
        h = 31 * h + (this.displayName == null ? 0 : this.displayName.hashCode());
        h = 31 * h + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
        // A 31-multiplier chain over the five fields in declaration order, with a null in either
        // optional field counting as 0.
        return 31 * h + this.token.hashCode();
    }

    @Override
    public String toString() {
        return "PendingMfa(serverUrl=" + serverUrl
                + ", serverId=" + serverId
                + ", displayName=" + displayName
                + ", logoUrl=" + logoUrl
                + ", token=" + token + ")";
    }
}
