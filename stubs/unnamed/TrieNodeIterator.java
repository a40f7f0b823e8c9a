/*
 * Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (the keys kind): walks the
 * key, value pairs at the front of a trie node's buffer; index is the slot of the next key and
 * dataSize the number of slots holding pairs.
 */
package unnamed;

public class TrieNodeIterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    /** The next key; its value is skipped. */
    public Object next() {
        Object key = buffer[index];
        index += 2;
        return key;
    }
}
