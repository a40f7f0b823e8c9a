/*
 * Stand-in for androidx.collection's MutableIntObjectMap under its obfuscated name: a map from int
 * keys to values, made with an initial capacity; h(key, value) sets the value of key.
 */
package unnamed;

import java.util.HashMap;

public class bd1 {
    private final HashMap<Integer, Object> entries;

    public bd1(int initialCapacity) {
        this.entries = new HashMap<>(Math.max(initialCapacity, 1));
    }

    public void h(int key, Object value) {
        entries.put(key, value);
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
