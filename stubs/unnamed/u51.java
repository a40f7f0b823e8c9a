/*
 * Stand-in for kotlin's list builder (kotlin.collections.builders.ListBuilder, behind buildList)
 * under a renamed name: a growable list (initial capacity as given) that build() makes read-only.
 * f is the size, g whether it is read-only now, g() fails when it is; h is the shared empty,
 * read-only list that building an empty builder gives.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class u51 extends AbstractList<Object> implements RandomAccess {
    public static final u51 h;

    static {
        h = new u51(0);
        h.g = true;
    }

    private final ArrayList<Object> items;
    /** The size. */
    public int f;
    /** Whether the list is read-only (built). */
    public boolean g;

    public u51(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    /** Fails with UnsupportedOperationException once the list is read-only. */
    public void g() {
        if (g) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public Object set(int index, Object element) {
        g();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        g();
        items.add(index, element);
        f = items.size();
        modCount++;
    }

    @Override
    public Object remove(int index) {
        g();
        Object removed = items.remove(index);
        f = items.size();
        modCount++;
        return removed;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        g();
        items.subList(fromIndex, toIndex).clear();
        f = items.size();
        modCount++;
    }
}
