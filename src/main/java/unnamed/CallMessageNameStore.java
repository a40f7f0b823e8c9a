/*
 * The calls whose ringing notice this device still shows (the ringing list the notification sync
 * keeps, by call id): a call that no longer rings or runs leaves it.
 */
package unnamed;

public final class CallMessageNameStore {
    private CallMessageNameStore() {
    }

    public static void removeName(String callId) {
        CallBookkeeping.dismiss(callId);
        IncomingCallAlerts.remove(callId);
    }
}
