/*
 * Stand-in for protobuf's SmallSortedMap.Entry under its short renamed name: one entry of the map's
 * sorted array part. e is the key, f the value; setValue checks that the map is still mutable.
 * Equality and hash code follow java.util.Map.Entry, so an entry equals any other entry with the
 * same key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class sk2 implements Map.Entry<Object, Object>, Comparable<sk2> {
    public final SmallSortedMap g;
    public final Comparable e;
    public Object f;

    public sk2(SmallSortedMap map, Comparable key, Object value) {
        this.g = map;
        this.e = key;
        this.f = value;
    }

    @Override
    public Object getKey() {
        return e;
    }

    @Override
    public Object getValue() {
        return f;
    }

    @Override
    public Object setValue(Object value) {
        g.checkMutable();
        Object old = f;
        f = value;
        return old;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(sk2 other) {
        return e.compareTo(other.e);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
        return Objects.equals(e, other.getKey()) && Objects.equals(f, other.getValue());
    }

    @Override
    public int hashCode() {
        return (e == null ? 0 : e.hashCode()) ^ (f == null ? 0 : f.hashCode());
    }

    @Override
    public String toString() {
        return e + "=" + f;
    }
}
