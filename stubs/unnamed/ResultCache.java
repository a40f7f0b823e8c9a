/* Stand-in for a bounded cache (Compose's LruCache of typefaces): the least recently used entry goes when it is full. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultCache {
    private final LinkedHashMap<Object, Object> entries;

    public ResultCache(final int maxSize) {
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public void remove(Object key) {
        entries.remove(key);
    }
}
