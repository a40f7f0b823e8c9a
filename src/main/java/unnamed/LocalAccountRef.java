/*
 * A call push that is settled on this device and never shown: dispatchPushMessage drops it before
 * any bookkeeping.
 */
package unnamed;

public final class LocalAccountRef extends CallRef {
    public LocalAccountRef(String accountHint, String roomId, String callId) {
        super(accountHint, roomId, callId);
    }
}
