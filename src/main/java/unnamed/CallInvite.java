/*
 * A call ringing for this user, until ringUntil (epoch milliseconds; null when the push named no
 * deadline).
 */
package unnamed;

import java.util.Objects;

public final class CallInvite extends CallSignal {
    public final Long ringUntil;

    public CallInvite(String accountHint, String roomId, String callId, Long ringUntil) {
        super(accountHint, roomId, callId);
        this.ringUntil = ringUntil;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(ringUntil, ((CallInvite) other).ringUntil);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(ringUntil);
    }

    @Override
    public String toString() {
        return "CallInvite(accountHint=" + accountHint + ", roomId=" + roomId + ", callId=" + callId
                + ", ringUntil=" + ringUntil + ")";
    }
}
