package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The process-wide call bookkeeping, kept in atomic holders: the notification content kept per
 * ringing call, the calls dismissed here (no longer to ring for), the calls declined, the time each
 * call was first seen, and the call signals for listeners. Every update builds a new value and
 * retries compareAndSet until no other thread replaced the value in between.
 */
public abstract class CallBookkeeping {
    public static final AtomicState callTitles;
    public static final AtomicStateView callTitlesView;
    public static final AtomicState dismissedCalls;
    public static final AtomicStateView dismissedCallsView;
    public static final AtomicState declinedCalls;
    public static final AtomicStateView declinedCallsView;
    public static final AtomicState firstSeenTimes;
    public static final SharedBuffer events;
    public static final BufferView eventsView;

    static {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        callTitles = StateFactory.of(emptyMap);
        callTitlesView = new AtomicStateView(callTitles);
        EmptySet emptySet = EmptySet.INSTANCE;
        dismissedCalls = StateFactory.of(emptySet);
        dismissedCallsView = new AtomicStateView(dismissedCalls);
        declinedCalls = StateFactory.of(emptySet);
        declinedCallsView = new AtomicStateView(declinedCalls);
        firstSeenTimes = StateFactory.of(emptyMap);
        events = CoroutineLauncher.createBuffer(5, null);
        eventsView = new BufferView(events);
    }

    // Keeps the smallest value seen per key and returns the stored one.
    public static long recordMinimum(long j, String str) {
        str.getClass();
        AtomicState atomicState;
        Object value;
        Map map;
        do {
            atomicState = firstSeenTimes;
            value = atomicState.getValue();
            map = (Map) value;
            Long current = (Long) map.get(str);
            // A missing key counts as Long.MAX_VALUE, so the first value is always stored, and
            // equal or larger values leave the map as it is. Example: stored 40, recording 55
            // returns 40, while recording 30 stores and returns 30.
            if ((current != null ? current.longValue() : Long.MAX_VALUE) > j) {
                Long lValueOf = j;
                // The stored map is never mutated, because the single-entry map is immutable and
                // larger maps are copied. Readers holding the old map therefore never see it
                // change.
                if (map.isEmpty()) {
                    map = Collections.singletonMap(str, lValueOf);
                    map.getClass();
                } else {
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.put(str, lValueOf);
                    map = linkedHashMap;
                }
            }
        } while (!atomicState.compareAndSet(value, map));
        return ((Number) MapHelpers.getValueOf(str, map)).longValue();
    }

    public static void decline(String callId) {
        AtomicState atomicState;
        Object value;
        do {
            atomicState = declinedCalls;
            value = atomicState.getValue();
        } while (!atomicState.compareAndSet(value, SetHelpers.update((Set) value, callId)));
        dismiss(callId);
    }

    public static void dismiss(String callId) {
        AtomicState atomicState;
        Object value;
        callId.getClass();
        do {
            atomicState = dismissedCalls;
            value = atomicState.getValue();
        } while (!atomicState.compareAndSet(value, SetHelpers.update((Set) value, callId)));
        AtomicState atomicState2;
        Object value2;
        do {
            atomicState2 = callTitles;
            value2 = atomicState2.getValue();
        } while (!atomicState2.compareAndSet(value2, MapHelpers.removeKey(callId, (Map) value2)));
    }

    // The views other code reads the two call sets through: the calls dismissed so far, and the
    // calls declined.
    public static final AtomicStateView dismissedCallsRef = dismissedCallsView;
    public static final AtomicStateView declinedCallsRef = declinedCallsView;

    // Same as recordMinimum.
    public static long updateMinimum(long j, String str) {
        return recordMinimum(j, str);
    }
}
