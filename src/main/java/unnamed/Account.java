/*
 * A signed-in account on one Space, as AccountStore keeps it: id is the local account id (also
 * the key its session and push records are filed under), serverUrl the Space's base URL,
 * serverId the id the Space reports for itself, displayName and logoUrl the Space's own name
 * and logo (either may be null), and username and userId the signed-in user.
 *
 * Screens and push code read some of these under other names: accountId and accountName (the
 * id), server, host and sessionToken (the base URL that a client session is opened against),
 * label (the username) and address (the base URL) on the account row.
 */
package unnamed;

import java.util.Objects;

public final class Account {
    public final String id;
    public final String serverUrl;
    public final String serverId;
    public final String displayName;
    public final String username;
    public final String userId;
    public final String logoUrl;

    public final String accountId;
    public final String accountName;
    public final String server;
    public final String host;
    public final String sessionToken;
    public final String label;
    public final String address;
    /**
     * The kind of account. Every account signed in here is a member of its Space; a guest
     * (CommonHelpers.RINGLESS_KIND) would only be rung, never shown an ongoing call.
     */
    public final String kind = "member";

    public Account(String id, String serverUrl, String serverId, String displayName, String username, String userId,
            String logoUrl) {
        id.getClass();
        serverUrl.getClass();
        serverId.getClass();
        username.getClass();
        userId.getClass();
        this.id = id;
        this.serverUrl = serverUrl;
        this.serverId = serverId;
        this.displayName = displayName;
        this.username = username;
        this.userId = userId;
        this.logoUrl = logoUrl;
        this.accountId = id;
        this.accountName = id;
        this.server = serverUrl;
        this.host = serverUrl;
        this.sessionToken = serverUrl;
        this.label = username;
        this.address = serverUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Account)) return false;
        Account that = (Account) other;
        return id.equals(that.id) && serverUrl.equals(that.serverUrl) && serverId.equals(that.serverId)
                && Objects.equals(displayName, that.displayName) && username.equals(that.username)
                && userId.equals(that.userId) && Objects.equals(logoUrl, that.logoUrl);
    }

    @Override
    public int hashCode() {
        int h = id.hashCode();
        h = 31 * h + serverUrl.hashCode();
        h = 31 * h + serverId.hashCode();
        h = 31 * h + Objects.hashCode(displayName);
        h = 31 * h + username.hashCode();
        h = 31 * h + userId.hashCode();
        return 31 * h + Objects.hashCode(logoUrl);
    }

    @Override
    public String toString() {
        return "Account(id=" + id + ", serverUrl=" + serverUrl + ", serverId=" + serverId + ", displayName="
                + displayName + ", username=" + username + ", userId=" + userId + ", logoUrl=" + logoUrl + ")";
    }
}
