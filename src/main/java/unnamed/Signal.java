/*
 * Holds one signal sent from a user's session: the sender's user id, an optional session id, a
 * kind and a JSON payload, all in public final fields. Equality and hashing cover all four fields,
 * so two signals match only when every field matches.
 */
package unnamed;

import org.json.JSONObject;

public final class Signal {
    public final String fromUserId;
    public final String fromSessionId;
    public final String kind;
    public final JSONObject payload;

    public Signal(String fromUserId, String fromSessionId, String kind, JSONObject payload) {
        this.fromUserId = fromUserId;
        this.fromSessionId = fromSessionId;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Signal) {
                Signal other = (Signal) o;
                // Only the session id goes through ObjectUtils.areEqual, so it may be null on
                // either side; the user id, kind and payload are compared with their own equals.
                if (this.fromUserId.equals(other.fromUserId) && ObjectUtils.areEqual(this.fromSessionId, other.fromSessionId) && this.kind.equals(other.kind) && this.payload.equals(other.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.fromUserId.hashCode() * 31;
        // A null session id contributes 0 to the hash, in line with equals treating two null
        // session ids as equal.
        String str = this.fromSessionId;
        int combined = HashUtils.addHash((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.kind);
        return this.payload.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return DateFormatter.startBuilder("Signal(fromUserId=", this.fromUserId, ", fromSessionId=", this.fromSessionId, ", kind=").append(this.kind).append(", payload=").append(this.payload).append(")").toString();
    }
}
