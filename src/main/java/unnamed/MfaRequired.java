/*
 * LoginMfaRequired as the Space client returns it, built from the server's mfa_token; mfaToken is
 * the same value as challenge.
 */
package unnamed;

public final class MfaRequired extends LoginMfaRequired {
    public final String mfaToken;

    public MfaRequired(String mfaToken) {
        super(mfaToken);
        this.mfaToken = mfaToken;
    }
}
