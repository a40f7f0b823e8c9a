/*
 * A call still ringing for this user, until ringUntil (epoch milliseconds).
 */
package unnamed;

public final class UpcomingCall extends OngoingCall {
    public final long ringUntil;

    public UpcomingCall(String serverId, String roomId, String key, long ringUntil) {
        super(serverId, roomId, key);
        this.ringUntil = ringUntil;
    }

    @Override
    public boolean equals(Object other) {
        // super.equals runs first, so the cast is reached only once the inherited fields have
        // matched; ringUntil then tells apart two calls for the same room and key.
        return super.equals(other) && ringUntil == ((UpcomingCall) other).ringUntil;
    }

    @Override
    public int hashCode() {
        // Folds ringUntil into the inherited hash, so calls that are equal under equals, and so
        // share ringUntil, also hash alike.
        return 31 * super.hashCode() + Long.hashCode(ringUntil);
    }

    @Override
    public String toString() {
        return "UpcomingCall(serverId=" + serverId + ", roomId=" + roomId + ", key=" + key + ", ringUntil=" + ringUntil
                + ")";
    }
}
