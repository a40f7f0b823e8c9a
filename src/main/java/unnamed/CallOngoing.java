/*
 * A call under way in a room this user belongs to, which the user can join.
 */
package unnamed;

public final class CallOngoing extends CallSignal {
    public CallOngoing(String accountHint, String roomId, String callId) {
        super(accountHint, roomId, callId);
    }
}
