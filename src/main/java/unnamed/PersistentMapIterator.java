/*
 * Walks a hash trie depth first, keeping one TrieNodeIterator per level in path; depth points at
 * the level whose iterator gives the next element. Each node's buffer holds its data entries
 * first, two slots per bit set in dataMap, and then its child nodes. The constructor primes level
 * 0 and calls advance. next takes an element from the current level and calls advance again, so
 * hasMore tells whether another element exists. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public abstract class PersistentMapIterator implements Iterator, ReadOnlyMarker {
    public final TrieNodeIterator[] path;
    public boolean hasMore;
    /**
     * Index into path of the iterator that supplies the next element.
     */
    public int depth;

    public PersistentMapIterator(TrieNode node, TrieNodeIterator[] path) {
        this.path = path;
        this.hasMore = true;
        path[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
        this.depth = 0;
        advance();
    }

    // Moves down the path until an iterator with remaining data is found
    public final void advance() {
        int i = this.depth;
        TrieNodeIterator[] iterators = this.path;
        TrieNodeIterator current = iterators[i];
        // If the current level still has data, the position stays where it is.
        if (current.index < current.dataSize) {
            return;
        }
        while (-1 < i) {
            int next = findNextNode(i);
            // A -1 while index is still inside the buffer means the child at index had nothing
            // left, so the search steps past it and tries the next child.
            if (next == -1 && iterators[i].index < iterators[i].buffer.length) {
                iterators[i].index++;
                next = findNextNode(i);
            }
            if (next != -1) {
                this.depth = next;
                return;
            }
            // The parent moves past this exhausted child, then this level is cleared and the loop
            // climbs one level.
            if (i > 0) {
                TrieNodeIterator parent = iterators[i - 1];
                parent.index++;
            }
            iterators[i].reset(TrieNode.EMPTY.buffer, 0, 0);
            i--;
        }
        // Reached only when the loop has climbed past level 0, meaning every level is exhausted.
        this.hasMore = false;
    }

    public final int findNextNode(int i) {
        TrieNodeIterator[] iterators = this.path;
        TrieNodeIterator iterator = iterators[i];
        if (iterator.index < iterator.dataSize) {
            return i;
        }
        if (iterator.index < iterator.buffer.length) {
            // Slots at or after dataSize hold child nodes.
            TrieNode node = (TrieNode) iterator.buffer[iterator.index];
            if (i == 6) {
                // The deepest level holds plain key/value entries
                TrieNodeIterator child = iterators[i + 1];
                Object[] buffer = node.buffer;
                // Every slot counts as data here, so dataSize is the full buffer length.
                child.reset(buffer, buffer.length, 0);
            } else {
                // Above the deepest level, the child's data region is two slots per bit set in its
                // dataMap.
                iterators[i + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
            }
            return findNextNode(i + 1);
        }
        return -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (!this.hasMore) {
            IterationErrors.noSuchElement();
            return null;
        }
        // The element comes from the current level; advance then moves to the next element before
        // returning.
        Object next = this.path[this.depth].next();
        advance();
        return next;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
