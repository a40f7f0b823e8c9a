/*
 * Stand-in for the Compose runtime's persistent map trie node (under its obfuscated name). The
 * plainest working form: one immutable node holding parallel key and value arrays; u returns a
 * copy with the entry put, or null when the map already holds that value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ht2 {
    public static final ht2 e = new ht2(new Object[0], new Object[0]);

    final Object[] keys;
    final Object[] values;

    ht2(Object[] keys, Object[] values) {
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

    /** Puts key to value; the result holds the new node (f) and the change in size (e). */
    public my u(int hash, int shift, Object key, Object value) {
        int index = find(key);
        if (index >= 0) {
            if (values[index] == value) {
                return null;
            }
            Object[] newValues = values.clone();
            newValues[index] = value;
            return new my(new ht2(keys, newValues), 0);
        }
        Object[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        Object[] newValues = Arrays.copyOf(values, values.length + 1);
        newKeys[keys.length] = key;
        newValues[values.length] = value;
        return new my(new ht2(newKeys, newValues), 1);
    }
}
