/*
 * The result of a password sign-in that needs no second factor: the new session.
 */
package unnamed;

public final class LoginSuccess {
    public final ServerConnection session;

    public LoginSuccess(ServerConnection session) {
        session.getClass();
        this.session = session;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LoginSuccess && session.equals(((LoginSuccess) other).session));
    }

    @Override
    public int hashCode() {
        return session.hashCode();
    }

    @Override
    public String toString() {
        return "LoginSuccess(session=" + session + ")";
    }
}
