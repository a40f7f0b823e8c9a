/*
 * One consistent copy of a Space client's session fields, taken under the client's lock:
 * generation counts session replacements, baseUrl is the Space address, sessionKey names the
 * stored session, keyId and keySecret are its current access and refresh tokens.
 */
package unnamed;

import java.util.Objects;

public final class SpaceSnapshot {
    public final long generation;
    public final String baseUrl;
    public final String sessionKey;
    public final String keyId;
    public final String keySecret;

    public SpaceSnapshot(long generation, String baseUrl, String sessionKey, String keyId, String keySecret) {
        baseUrl.getClass();
        this.generation = generation;
        this.baseUrl = baseUrl;
        this.sessionKey = sessionKey;
        this.keyId = keyId;
        this.keySecret = keySecret;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpaceSnapshot)) return false;
        SpaceSnapshot that = (SpaceSnapshot) other;
        return generation == that.generation && baseUrl.equals(that.baseUrl)
                && Objects.equals(sessionKey, that.sessionKey) && Objects.equals(keyId, that.keyId)
                && Objects.equals(keySecret, that.keySecret);
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(generation);
        h = 31 * h + baseUrl.hashCode();
        h = 31 * h + Objects.hashCode(sessionKey);
        h = 31 * h + Objects.hashCode(keyId);
        return 31 * h + Objects.hashCode(keySecret);
    }

    @Override
    public String toString() {
        return "SpaceSnapshot(generation=" + generation + ", baseUrl=" + baseUrl + ", sessionKey=" + sessionKey
                + ", keyId=" + (keyId == null ? "null" : "***") + ", keySecret=" + (keySecret == null ? "null" : "***") + ")";
    }
}
