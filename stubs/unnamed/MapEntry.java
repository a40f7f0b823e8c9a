/*
 * Stand-in for the persistent ordered map's link value (kotlinx.collections.immutable's
 * LinkedValue) under the name the code uses: key is the previous key in insertion order, value the
 * next one; either is StructuralEqualityPolicy.UNSET at an end of the chain.
 */
package unnamed;

public final class MapEntry {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "MapEntry(previous=" + key + ", next=" + value + ")";
    }
}
