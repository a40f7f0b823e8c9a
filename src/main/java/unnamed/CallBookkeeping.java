package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide state kept in atomic holders. Every update builds a new value and retries
 * compareAndSet until no other thread replaced the value in between.
 */
public abstract class MetricsStore {
    public static final AtomicState values;
    public static final AtomicStateView valuesView;
    public static final AtomicState names;
    public static final AtomicStateView namesView;
    public static final AtomicState pendingNames;
    public static final AtomicStateView pendingNamesView;
    public static final AtomicState minValues;
    public static final SharedBuffer events;
    public static final BufferView eventsView;

    static {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        values = StateFactory.of(emptyMap);
        valuesView = new AtomicStateView(values);
        EmptySet emptySet = EmptySet.INSTANCE;
        names = StateFactory.of(emptySet);
        namesView = new AtomicStateView(names);
        pendingNames = StateFactory.of(emptySet);
        pendingNamesView = new AtomicStateView(pendingNames);
        minValues = StateFactory.of(emptyMap);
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
            atomicState = minValues;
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

    public static void addName(String str) {
        AtomicState atomicState;
        Object value;
        do {
            atomicState = pendingNames;
            value = atomicState.getValue();
        } while (!atomicState.compareAndSet(value, SetHelpers.update((Set) value, str)));
        removeName(str);
    }

    public static void removeName(String str) {
        AtomicState atomicState;
        Object value;
        str.getClass();
        do {
            atomicState = names;
            value = atomicState.getValue();
        } while (!atomicState.compareAndSet(value, SetHelpers.update((Set) value, str)));
        AtomicState atomicState2;
        Object value2;
        do {
            atomicState2 = values;
            value2 = atomicState2.getValue();
        } while (!atomicState2.compareAndSet(value2, MapHelpers.removeKey(str, (Map) value2)));
    }

    // The views other code reads the two key sets through: the keys removed so far, and the keys
    // added through addName.
    public static final AtomicStateView namesRef = namesView;
    public static final AtomicStateView minValuesRef = pendingNamesView;

    // Same as recordMinimum.
    public static long updateMinimum(long j, String str) {
        return recordMinimum(j, str);
    }
}
