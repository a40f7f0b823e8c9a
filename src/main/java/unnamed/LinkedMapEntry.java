/*
 * Holds a key and a value as a map entry, with next and previous links so entries can form a
 * doubly linked chain. Equality and hashing depend only on the key and the value. setValue always
 * throws, so the value cannot be changed through the entry.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
    /**
     * The links are left null by the constructor and take no part in equals or hashCode.
     */
    public LinkedMapEntry next;
    public LinkedMapEntry previous;
    public final Object key;
    public final MapValue value;

    public LinkedMapEntry(LookupKey key, MapValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Only another LinkedMapEntry can compare equal; a different Map.Entry implementation with
        // the same key and value returns false.
        if (other instanceof LinkedMapEntry) {
            LinkedMapEntry otherEntry = (LinkedMapEntry) other;
            if (this.key.equals(otherEntry.key)) {
                // Values are compared with equals, so entries with equal but distinct values are
                // equal. Keys are compared with equals.
                if (this.value.equals(otherEntry.value)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XORs the two hashes; a null key or value throws NullPointerException here, as it does in
        // equals.
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        // String concatenation prints a null part as the text null.
        return this.key + "=" + this.value;
    }
}
