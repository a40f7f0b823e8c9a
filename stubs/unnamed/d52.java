/*
 * Stand-in for Compose's ResourceIdCache under an obfuscated name: a maps resource ids to the
 * TypedValue read for them. The map is the int-keyed open-addressing map the caller fills in
 * directly: d(key) gives the slot for key (taking a new one when needed) and the caller writes the
 * key into b[slot] and the value into c[slot]; b(key) reads the value back.
 */
package unnamed;

public final class d52 {
    public final IntMap a = new IntMap();

    /** An int-to-object map with linear probing; b keys, c values, one slot per key. */
    public static final class IntMap {
        public int[] b = new int[8];
        public Object[] c = new Object[8];
        private boolean[] used = new boolean[8];
        private int size;

        /** The value stored for key, or null. */
        public Object b(int key) {
            int slot = find(key);
            return slot < 0 ? null : c[slot];
        }

        /** The slot that holds key, claiming a free one (and growing the table) when key is new. */
        public int d(int key) {
            int slot = find(key);
            if (slot >= 0) {
                return slot;
            }
            if ((size + 1) * 4 > b.length * 3) {
                grow();
            }
            int mask = b.length - 1;
            int i = mix(key) & mask;
            while (used[i]) {
                i = (i + 1) & mask;
            }
            used[i] = true;
            b[i] = key;
            size++;
            return i;
        }

        private int find(int key) {
            int mask = b.length - 1;
            int i = mix(key) & mask;
            while (used[i]) {
                if (b[i] == key) {
                    return i;
                }
                i = (i + 1) & mask;
            }
            return -1;
        }

        private void grow() {
            int[] oldKeys = b;
            Object[] oldValues = c;
            boolean[] oldUsed = used;
            b = new int[oldKeys.length * 2];
            c = new Object[oldKeys.length * 2];
            used = new boolean[oldKeys.length * 2];
            int mask = b.length - 1;
            for (int k = 0; k < oldKeys.length; k++) {
                if (oldUsed[k]) {
                    int i = mix(oldKeys[k]) & mask;
                    while (used[i]) {
                        i = (i + 1) & mask;
                    }
                    used[i] = true;
                    b[i] = oldKeys[k];
                    c[i] = oldValues[k];
                }
            }
        }

        private static int mix(int key) {
            int h = key * 0x9E3779B9;
            return h ^ (h >>> 16);
        }
    }
}
