/*
 * Stand-in for Compose UI's SemanticsNode under an obfuscated name: c its layout node, g its id,
 * d its configuration (d.e the property map, d.g whether it merges its descendants), d() the
 * coordinator to take its bounds from (none while the layout node is detached), i(...) its
 * children, l() its parent, e whether it is fake, f() its outer semantics node, g() its bounds.
 * The stand-in builds no semantics tree, so nodes are made only by
 * whatever builds one; the property map is the scatter map that semantics code scans.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class nc2 {
    public final t01 c;
    public final int g;
    public final Config d = new Config();
    public final ArrayList<nc2> children = new ArrayList<>();
    public nc2 parent;
    /** Whether this is a fake node (one made for a merged child); fake nodes have no layout of their own. */
    public boolean e;
    /** The outermost semantics modifier node of the layout node, or null. */
    public vb1 outerSemanticsNode;

    public nc2(t01 layoutNode, int id) {
        this.c = layoutNode;
        this.g = id;
    }

    /** The coordinator to read bounds from, or null while the layout node is not attached. */
    public ng d() {
        return c.I() ? c.K.c : null;
    }

    /** The children (a copy); the two flags ask for replaced and fake nodes, which the stand-in never makes. */
    public List<nc2> i(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return new ArrayList<>(children);
    }

    public nc2 l() {
        return parent;
    }

    /** The outermost semantics modifier node (null when the node has none). */
    public vb1 f() {
        return outerSemanticsNode;
    }

    /** The node's bounds in the root; an empty rect while it has no coordinator. */
    public ow1 g() {
        ng coordinator = d();
        return coordinator == null ? ow1.e : coordinator.q1();
    }

    /** The children of node with the default flags (the defaults mask picks which flags are default). */
    public static List<nc2> j(int defaults, nc2 node) {
        return node.i(false, false);
    }

    /** A node's semantics configuration. */
    public static final class Config {
        public final Props e = new Props();
        public boolean g;
    }

    /**
     * The property map, laid out as a scatter map: a the metadata words (one byte per slot; a byte
     * below 0x80 marks a full slot), b the keys, c the values. It starts empty.
     */
    public static final class Props {
        public long[] a = {0x80808080808080FFL};
        public Object[] b = new Object[0];
        public Object[] c = new Object[0];

        private int slot(Object key) {
            for (int i = 0; i < b.length; i++) {
                long word = a[i >> 3];
                int meta = (int) ((word >>> ((i & 7) << 3)) & 0xFF);
                if (meta < 0x80 && java.util.Objects.equals(b[i], key)) {
                    return i;
                }
            }
            return -1;
        }

        /** Whether key has a value. */
        public boolean c(Object key) {
            return slot(key) >= 0;
        }

        /** The value of key, or null. */
        public Object g(Object key) {
            int i = slot(key);
            return i < 0 ? null : c[i];
        }
    }

    @Override
    public String toString() {
        return "SemanticsNode(id=" + g + ")";
    }
}
