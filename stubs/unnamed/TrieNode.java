/*
 * Stand-in for a node of kotlinx.collections.immutable's hash array mapped trie (TrieNode) as a map
 * iterator walks it: dataMap has a bit for each position holding an entry; buffer holds those
 * entries as key, value pairs (2 slots each), followed by the child nodes.
 */
package unnamed;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, new Object[0]);

    public final int dataMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.buffer = buffer;
    }
}
