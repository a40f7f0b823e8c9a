/*
 * Stand-in for the iterator of an image vector group's children under a renamed name: walks the
 * group's child nodes (Segment.labels) in order; the group cannot be changed through it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SegmentIterator implements Iterator, NodeMarker {
    private final Iterator children;

    public SegmentIterator(Segment group) {
        this.children = group.labels.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        if (!children.hasNext()) {
            throw new NoSuchElementException();
        }
        return children.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
