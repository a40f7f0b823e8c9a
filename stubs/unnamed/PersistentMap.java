/*
 * Stand-in for a persistent (immutable) hash map under the name the code uses: root holds the
 * entries and size counts them. put returns a new map and leaves this one as it was.
 */
package unnamed;

public final class PersistentMap {
    public static final PersistentMap EMPTY = new PersistentMap(MapNode.EMPTY, 0);

    public final MapNode root;
    public final int size;

    public PersistentMap(MapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.get(key);
    }

    /** This map with key mapped to value; this same map when it already holds that value. */
    public PersistentMap put(Object key, Object value) {
        MapNode newRoot = root.put(key != null ? key.hashCode() : 0, 0, key, value);
        if (newRoot == root) {
            return this;
        }
        return new PersistentMap(newRoot, root.find(key) >= 0 ? size : size + 1);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < root.keys.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(root.keys[i]).append('=').append(root.values[i]);
        }
        return sb.append('}').toString();
    }
}
