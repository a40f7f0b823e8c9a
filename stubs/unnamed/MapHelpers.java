/*
 * Stand-in for kotlin.collections.MapsKt (map extensions) as the code calls them from Java and Kotlin,
 * with the key first as the callers pass it. Every member hands on to the real kotlin stdlib and returns
 * a new read-only map; the given map is not changed.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapHelpers {
    private MapHelpers() {
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value for key; throws NoSuchElementException when the map has no such key. */
    public static <K, V> V getValueOf(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** map without key. */
    public static <K, V> Map<K, V> removeKey(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    /** map without key. */
    public static <K, V> Map<K, V> without(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    /** map updated by removing key (a pending entry that has been handled). */
    public static <K, V> Map<K, V> updated(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }
}
