/* The notifications of one call on this device: entering the call ends its ringing notice. */
package unnamed;

public final class CallSessionNotifications {
    private CallSessionNotifications() {
    }

    /** The call no longer rings here: it leaves the ringing list the notification sync keeps. */
    public static void cancel(String callId) {
        CallMessageNameStore.removeName(callId);
    }
}
