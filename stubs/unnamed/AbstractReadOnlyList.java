/*
 * Stand-in for kotlin.collections.AbstractList (a read-only list built on get and size) under the
 * name the regex-group and reversed-list views extend. The size comes from size2(); changes throw
 * (java.util.AbstractList's own behaviour). The constructor's int is the starting modification
 * count.
 */
package unnamed;

import java.util.AbstractList;

public abstract class AbstractReadOnlyList extends AbstractList<Object> {
    protected AbstractReadOnlyList(int modCount) {
        this.modCount = modCount;
    }

    /** The number of elements. */
    public abstract int size2();

    @Override
    public final int size() {
        return size2();
    }
}
