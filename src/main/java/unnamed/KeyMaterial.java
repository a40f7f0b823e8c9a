/*
 * The two halves of a stored session credential: id is the access token sent as the bearer
 * token, secret the refresh token that obtains a new one. Either may be null when nothing is
 * stored. Compared by value, so a freshly loaded pair can be checked against the one in memory.
 */
package unnamed;

import java.util.Objects;

public final class KeyMaterial {
    public final String id;
    public final String secret;

    public KeyMaterial(String id, String secret) {
        this.id = id;
        this.secret = secret;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyMaterial)) return false;
        KeyMaterial that = (KeyMaterial) other;
        return Objects.equals(id, that.id) && Objects.equals(secret, that.secret);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(id) + Objects.hashCode(secret);
    }

    @Override
    public String toString() {
        // The values are credentials, so only their presence is shown.
        return "KeyMaterial(id=" + (id == null ? "null" : "***") + ", secret=" + (secret == null ? "null" : "***") + ")";
    }
}
