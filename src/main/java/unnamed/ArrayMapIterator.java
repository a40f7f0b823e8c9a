/*
 * Iterates over the groups of a GroupTable between a start and an end index, returning one
 * GroupEntry per group, and does not allow removal. It records the table's version when it is
 * built and fails at once if the table has a writer. Each call to next() checks the version again,
 * so any change to the table during iteration is reported as concurrent modification.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayMapIterator implements Iterator, ReadOnlyMarker {
    public final GroupTable table;
    public final int end;
    public int current;
    /**
     * Copy of table.version taken in the constructor; next() compares the table against it and
     * passes it on to each GroupEntry.
     */
    public final int version;

    public ArrayMapIterator(GroupTable table, int start, int end) {
        this.table = table;
        this.end = end;
        this.current = start;
        this.version = table.version;
        if (table.hasWriter) {
            TableErrors.concurrentModification();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current < this.end;
    }

    @Override // java.util.Iterator
    public final Object next() {
        GroupTable table = this.table;
        int tableVersion = table.version;
        int version = this.version;
        if (tableVersion != version) {
            TableErrors.concurrentModification();
        }
        // current moves forward by the stored size, so a group at index 4 with size 3 puts the
        // next entry at 7.
        int index = this.current;
        // Each group takes five ints; the fourth holds the group's size
        this.current = index + table.groups[(index * 5) + 3];
        return new GroupEntry(table, index, version);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
