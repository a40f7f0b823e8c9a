/*
 * A call this user is still in when the app goes to the background: the account hint (as
 * registered with the push endpoint), the room and the call id. It is shown as the ongoing-call
 * notice with a Join action.
 */
package unnamed;

public final class HangupRequest extends CallRef {
    public HangupRequest(String accountHint, String roomId, String callId) {
        super(accountHint, roomId, callId);
    }
}
