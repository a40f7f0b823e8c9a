/*
 * The push side of the call bookkeeping in MetricsStore: call signals are handed to listeners
 * through events, arrival times are recorded per call, and a cancelled call is cleared.
 */
package unnamed;

public final class CallHub {
    /** Call signals for listeners in the running app. */
    @SuppressWarnings("unchecked")
    public static final SharedBuffer<CallEvent> events = MetricsStore.events;

    private CallHub() {
    }

    /** Keeps the first time the call was seen (the earliest of all recorded times). */
    public static void record(String callId, long observedAt) {
        MetricsStore.recordMinimum(observedAt, callId);
    }

    /** Marks the call as gone and drops the notification content kept for it. */
    public static void clear(String callId) {
        MetricsStore.removeName(callId);
    }
}
