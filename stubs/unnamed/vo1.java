/*
 * Stand-in for the Compose runtime's persistent hash map base (under its obfuscated name): an
 * immutable map held in a trie node e with f entries. HashPersistentMap extends it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class vo1<K, V> extends AbstractMap<K, V> {
    public final ht2 e;
    public final int f;

    public vo1(ht2 node, int size) {
        this.e = node;
        this.f = size;
    }

    @Override
    public boolean containsKey(Object key) {
        return e.find(key) >= 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = e.find(key);
        return index < 0 ? null : (V) e.values[index];
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    int i;

                    @Override
                    public boolean hasNext() {
                        return i < e.keys.length;
                    }

                    @Override
                    public Map.Entry<K, V> next() {
                        // Past the last entry this throws ArrayIndexOutOfBoundsException from
                        // e.keys, whereas the library's iterator checks hasNext first and throws
                        // NoSuchElementException.
                        Map.Entry<K, V> entry = new SimpleImmutableEntry<>((K) e.keys[i], (V) e.values[i]);
                        i++;
                        return entry;
                    }
                };
            }

            @Override
            public int size() {
                return f;
            }
        };
    }
}
