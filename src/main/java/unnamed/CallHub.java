/*
 * The push side of CallBookkeeping: call signals are handed to listeners
 * through events, arrival times are recorded per call, and a cancelled call is cleared.
 */
package unnamed;

public final class CallHub {
    /** Call signals for listeners in the running app. */
    @SuppressWarnings("unchecked")
    public static final SharedBuffer<CallEvent> events = CallBookkeeping.events;

    private CallHub() {
    }

    /** Keeps the first time the call was seen (the earliest of all recorded times). */
    public static void record(String callId, long observedAt) {
        CallBookkeeping.recordMinimum(observedAt, callId);
    }

    /** Marks the call as gone and drops the notification content kept for it. */
    public static void clear(String callId) {
        CallBookkeeping.dismiss(callId);
    }
}
