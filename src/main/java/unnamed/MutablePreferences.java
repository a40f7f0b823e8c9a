/*
 * Holds preference values in an insertion-ordered map keyed by PreferenceKey, together with a
 * guard whose frozen flag marks the object. Writes go through putValue, which removes the key on
 * null and stores copies of sets and byte arrays. toMap hands out a read-only snapshot that copies
 * byte arrays again. equals and hashCode compare byte arrays by content, so two instances holding
 * equal bytes match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    /**
     * Backing store, kept exactly as the constructor received it with no copy, so whoever passed
     * the map sees every write.
     */
    public final LinkedHashMap entries;
    /**
     * Its frozen flag only triggers a log message in warnIfMutated; writes are still applied while
     * it is set.
     */
    public final MutationGuard guard;

    public MutablePreferences(LinkedHashMap entries, boolean frozen) {
        this.entries = entries;
        this.guard = new MutationGuard(frozen);
    }

    /**
     * The snapshot is sized from the entry count with a floor of 16, so a computed capacity of 4
     * still allocates 16.
     */
    public final Map toMap() {
        Iterable entrySet = (Iterable) this.entries.entrySet();
        int capacity = MapUtils.mapCapacity(CallConstants.sizeOrDefault(entrySet));
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            Object value = entry.getValue();
            JsonField field;
            // Byte arrays are copied so the returned map cannot change stored values.
            if ((value instanceof byte[])) {
                field = new JsonField(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length));
            } else {
                field = new JsonField(entry.getKey(), entry.getValue());
            }

            map.put(field.key, field.value);
        }

        Map result = Collections.unmodifiableMap(map);
        result.getClass();
        return result;
    }

    /**
     * Logs a message when the frozen flag is true and returns quietly otherwise. It never throws,
     * so callers go on to apply their write.
     */
    public final void warnIfMutated() {
        if (!((AtomicBoolean) this.guard.frozen).get()) {
            return;
        }

        Logger.log("Do mutate preferences once returned to DataStore.");
    }

    public final void put(PreferenceKey key, Object value) {
        key.getClass();
        this.putValue(key, value);
    }

    /**
     * A null value deletes the key, so values written here are never null. A Set is copied into a
     * new unmodifiable set, so later changes to the caller's set do not leak into the stored
     * value.
     */
    public final void putValue(PreferenceKey key, Object value) {
        key.getClass();
        warnIfMutated();
        Map map = this.entries;
        if (value == null) {
            warnIfMutated();
            map.remove(key);
        } else if (value instanceof Set) {
            Set set = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) value));
            set.getClass();
            map.put(key, set);
        } else if ((value instanceof byte[])) {
            map.put(key, Arrays.copyOf((byte[]) value, ((byte[]) value).length));
        } else {
            map.put(key, value);
        }

    }

    /**
     * After a size check, walks the other instance's entries. A key that is missing here reads as
     * null and makes the result false.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MutablePreferences)) {
            return false;
        }

        LinkedHashMap otherEntries = ((MutablePreferences) other).entries;
        LinkedHashMap entries = this.entries;
        if (otherEntries == entries) {
            return true;
        }
        if (otherEntries.size() != entries.size()) {
            return false;
        }

        Iterator iterator = otherEntries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object own = entries.get(entry.getKey());
            if (own == null) {
                return false;
            }

            Object value = entry.getValue();
            // Byte arrays need a content comparison, because equals on an array compares identity.
            if ((value instanceof byte[])) {
                if (!(own instanceof byte[]) || !Arrays.equals((byte[]) value, (byte[]) own)) {
                    return false;
                }
            } else if (!ObjectUtils.areEqual(value, own)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sums the value hashes and ignores keys, so the result does not depend on insertion order:
     * values hashing to 3 and 5 give 8 either way. Byte arrays are hashed by content to agree with
     * equals.
     */
    @Override
    public final int hashCode() {
        int hash = 0;

        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            Object value = entry.getValue();
            int valueHash;
            if ((value instanceof byte[])) {
                valueHash = Arrays.hashCode((byte[]) value);
            } else {
                valueHash = value.hashCode();
            }

            hash += valueHash;
        }

        return hash;
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString((Iterable) this.entries.entrySet(), ",\n", "{\n", "\n}", EntryFormatter.ENTRY, 24);
    }

    /**
     * Starts with an empty map that belongs to this instance alone.
     */
    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }
}
