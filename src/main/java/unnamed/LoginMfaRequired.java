/*
 * The result of a password sign-in that still needs a code from the user's authenticator app:
 * challenge is the token that the code is verified against.
 */
package unnamed;

public class LoginMfaRequired {
    public final String challenge;

    public LoginMfaRequired(String challenge) {
        challenge.getClass();
        this.challenge = challenge;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof LoginMfaRequired && challenge.equals(((LoginMfaRequired) other).challenge));
    }

    @Override
    public int hashCode() {
        return challenge.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(challenge=***)";
    }
}
