/*
 * A push device of this install that is still to be retired at the push endpoint: the account it
 * belonged to, the push device id (deviceKey, also read as deviceId) and the registration token that
 * authorises the delete (null when it could not be read back, which counts as nothing left to do).
 */
package unnamed;

import java.util.Objects;

public class PendingUnregistration {
    public final String accountId;
    public final String deviceKey;
    public final String deviceId;
    public final String token;

    public PendingUnregistration(String accountId, String deviceKey, String token) {
        accountId.getClass();
        deviceKey.getClass();
        this.accountId = accountId;
        this.deviceKey = deviceKey;
        this.deviceId = deviceKey;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        PendingUnregistration that = (PendingUnregistration) other;
        return accountId.equals(that.accountId) && deviceKey.equals(that.deviceKey) && Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, deviceKey, token);
    }

    @Override
    public String toString() {
        // The token is a credential and is left out.
        return getClass().getSimpleName() + "(accountId=" + accountId + ", deviceId=" + deviceKey + ")";
    }
}
