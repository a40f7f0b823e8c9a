/*
 * Stand-in for Compose's MutableVector under an obfuscated name: a is the backing array (grown as
 * needed), g the number of items. b adds one, d inserts a list at an index, k removes and returns
 * the item at an index.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ce1 {
    public Object[] a;
    public int g;

    public ce1(Object[] content) {
        this.a = content;
        this.g = 0;
    }

    private void ensure(int capacity) {
        if (a.length < capacity) {
            a = Arrays.copyOf(a, Math.max(capacity, Math.max(a.length * 2, 16)));
        }
    }

    public void b(Object item) {
        ensure(g + 1);
        a[g++] = item;
    }

    public boolean d(int index, List<?> items) {
        if (index < 0 || index > g) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + g);
        }
        if (items.isEmpty()) {
            return false;
        }
        int count = items.size();
        ensure(g + count);
        System.arraycopy(a, index, a, index + count, g - index);
        for (int i = 0; i < count; i++) {
            a[index + i] = items.get(i);
        }
        g += count;
        return true;
    }

    public Object k(int index) {
        if (index < 0 || index >= g) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + g);
        }
        Object item = a[index];
        System.arraycopy(a, index + 1, a, index, g - index - 1);
        a[--g] = null;
        return item;
    }
}
