/*
 * A call that stopped ringing before it was answered here (the caller hung up, it was answered on
 * another device, ...); reason is the server's word for why, or null.
 */
package unnamed;

import java.util.Objects;

public final class CallCancelled extends CallSignal {
    public final String reason;

    public CallCancelled(String accountHint, String roomId, String callId, String reason) {
        super(accountHint, roomId, callId);
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(reason, ((CallCancelled) other).reason);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(reason);
    }

    @Override
    public String toString() {
        return "CallCancelled(accountHint=" + accountHint + ", roomId=" + roomId + ", callId=" + callId
                + ", reason=" + reason + ")";
    }
}
