/*
 * Stand-in for a persistent hash map's trie node under the name the code uses, in its plainest
 * working form (like ht2): one immutable node holding parallel key and value arrays. put and remove
 * return a new node and never change this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MapNode {
    public static final MapNode EMPTY = new MapNode(new Object[0], new Object[0]);

    final Object[] keys;
    final Object[] values;

    MapNode(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    int find(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    /** A node with key mapped to value (replaced in place when present, else appended). */
    MapNode put(int hash, int shift, Object key, Object value) {
        int index = find(key);
        if (index >= 0) {
            if (values[index] == value) {
                return this;
            }
            Object[] newValues = values.clone();
            newValues[index] = value;
            return new MapNode(keys, newValues);
        }
        Object[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        Object[] newValues = Arrays.copyOf(values, values.length + 1);
        newKeys[keys.length] = key;
        newValues[values.length] = value;
        return new MapNode(newKeys, newValues);
    }

    /**
     * A node without key: this same node when key is absent, null when key was the only entry.
     * hash and shift place the key in a trie; a single node needs neither.
     */
    public MapNode remove(int hash, int shift, Object key) {
        int index = find(key);
        if (index < 0) {
            return this;
        }
        if (keys.length == 1) {
            return null;
        }
        Object[] newKeys = new Object[keys.length - 1];
        Object[] newValues = new Object[values.length - 1];
        System.arraycopy(keys, 0, newKeys, 0, index);
        System.arraycopy(values, 0, newValues, 0, index);
        System.arraycopy(keys, index + 1, newKeys, index, keys.length - index - 1);
        System.arraycopy(values, index + 1, newValues, index, values.length - index - 1);
        return new MapNode(newKeys, newValues);
    }
}
