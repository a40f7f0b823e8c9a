/*
 * A session a Space handed out at sign-in, sign-up or MFA verification: the signed-in user, the
 * access token to send as bearer token, and the refresh token that renews it.
 */
package unnamed;

public final class ServerConnection {
    public final UserProfile user;
    public final String accessToken;
    public final String refreshToken;

    public ServerConnection(UserProfile user, String accessToken, String refreshToken) {
        user.getClass();
        accessToken.getClass();
        refreshToken.getClass();
        this.user = user;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerConnection)) return false;
        ServerConnection that = (ServerConnection) other;
        return user.equals(that.user) && accessToken.equals(that.accessToken) && refreshToken.equals(that.refreshToken);
    }

    @Override
    public int hashCode() {
        return (31 * user.hashCode() + accessToken.hashCode()) * 31 + refreshToken.hashCode();
    }

    @Override
    public String toString() {
        // The tokens are credentials and are not printed.
        return "ServerConnection(user=" + user + ", accessToken=***, refreshToken=***)";
    }
}
