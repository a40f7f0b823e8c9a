/*
 * Stand-in for several small function objects that the obfuscation merged under one name:
 *  - lf(0, (byte) 0): the placement function of a spaced arrangement (Arrangement.spacedBy's
 *    alignment): given the free space and the layout direction it gives the offset of the group
 *    (start: 0 for left-to-right, all of it for right-to-left);
 *  - lf(map, 1): the entry-set view of a SmallSortedMap (sorted list entries, then the overflow);
 *  - lf(changed): the restart block that a composable leaves in its restart scope. The stand-in
 *    recomposes from the root (see ComposeHost), so restart blocks are kept, never run.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class lf extends AbstractSet<Map.Entry<Object, Object>> implements pn0 {
    public final int kind;
    public final Object target;
    public final int changed;

    public lf(int kind, byte marker) {
        this.kind = kind;
        this.target = null;
        this.changed = 0;
    }

    public lf(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = 0;
    }

    public lf(int changed) {
        this.kind = 2;
        this.target = null;
        this.changed = changed;
    }

    /** Kind 0: the offset for (free space, layout direction). Kind 2: a restart block. */
    @Override
    public Object e(Object first, Object second) {
        if (kind == 0) {
            int size = (Integer) first;
            return second == TextOverflowMode.Rtl ? size : 0;
        }
        return UnitValue.INSTANCE;
    }


    @Override
    public boolean equals(Object o) {
        return kind == 1 ? super.equals(o) : this == o;
    }

    @Override
    public int hashCode() {
        return kind == 1 ? super.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return kind == 1 ? super.toString() : "lf(" + kind + ")";
    }

    // ---- kind 1: the entry set of a SmallSortedMap ----

    @Override
    public int size() {
        return ((SmallSortedMap) target).size();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        SmallSortedMap map = (SmallSortedMap) target;
        Object key = entry.getKey();
        return map.containsKey(key) && java.util.Objects.equals(map.get(key), entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        ((SmallSortedMap) target).remove(((Map.Entry<?, ?>) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        ((SmallSortedMap) target).clear();
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        final SmallSortedMap map = (SmallSortedMap) target;
        return new Iterator<Map.Entry<Object, Object>>() {
            int index;
            Iterator<?> overflow;
            boolean fromList;

            private Iterator<?> overflow() {
                if (overflow == null) {
                    overflow = map.getOverflowEntrySet().iterator();
                }
                return overflow;
            }

            @Override
            public boolean hasNext() {
                return index < map.entryList.size() || overflow().hasNext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Map.Entry<Object, Object> next() {
                if (index < map.entryList.size()) {
                    fromList = true;
                    return (Map.Entry<Object, Object>) map.entryAt(index++);
                }
                if (!overflow().hasNext()) {
                    throw new NoSuchElementException();
                }
                fromList = false;
                return (Map.Entry<Object, Object>) overflow().next();
            }

            @Override
            public void remove() {
                map.checkMutable();
                if (fromList) {
                    map.removeAt(--index);
                } else {
                    overflow().remove();
                }
            }
        };
    }
}
