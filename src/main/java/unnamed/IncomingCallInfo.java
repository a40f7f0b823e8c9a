/*
 * Immutable value describing an incoming call: account hint, room id, call id and an optional ring
 * deadline in milliseconds. It exposes the first three through the AccountRef getters. It
 * compares, hashes and prints all four fields.
 */
package unnamed;

public final class IncomingCallInfo implements AccountRef{
    public final String accountHint;

    public final String roomId;

    public final String callId;

    public final Long ringUntilMillis;

    public IncomingCallInfo( String accountHint,  String roomId,  String callId, Long ringUntilMillis) {
        this.accountHint = accountHint;
        this.roomId = roomId;
        this.callId = callId;
        this.ringUntilMillis = ringUntilMillis;
    }

    @Override
    public final  String getRoomId() {
        return this.roomId;
    }

    @Override
    public final  String getAccountHint() {
        return this.accountHint;
    }

    @Override
    public final String getCallId() {
        return this.callId;
    }

    /**
     * Compares the four fields in declaration order and returns false at the first one that
     * differs.
     */
    @Override
    public final boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IncomingCallInfo)) {
            return false;
        } else {
            IncomingCallInfo info = (IncomingCallInfo)other;
            if (!Intrinsics.areEqual(this.accountHint, info.accountHint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.roomId, info.roomId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.callId, info.callId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ringUntilMillis, info.ringUntilMillis);
            }
        }
    }

    @Override
    public final int hashCode() {
        String accountHint = this.accountHint;
        // Builds the usual 31-multiplier chain, with a null field contributing 0; for example, a
        // null accountHint and a null roomId leave the running value at 0 before
        // BooleanHashing.hashString takes the call id.
        int hash = (accountHint == null ? 0 : accountHint.hashCode()) * 31;
        String roomId = this.roomId;
        int withRoom = (hash + (roomId == null ? 0 : roomId.hashCode())) * 31;
        int withCall = BooleanHashing.hashString(this.callId, withRoom, 31);
        Long ringUntilMillis = this.ringUntilMillis;
        // The ring deadline is the last term and is added without a further multiply, so a null
        // deadline adds 0.
        return withCall + (ringUntilMillis != null ? ringUntilMillis.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as Incoming(accountHint=a, roomId=r, callId=c, ringUntilMillis=null);
        // MathUtils.buildFiveStrings supplies the first five pieces.
        StringBuilder builder = MathUtils.buildFiveStrings("Incoming(accountHint=" , this.accountHint , ", roomId=" , this.roomId , ", callId=");
        builder.append(this.callId);
        builder.append(", ringUntilMillis=");
        builder.append(this.ringUntilMillis);
        builder.append(')');
        return builder.toString();
    }
}
