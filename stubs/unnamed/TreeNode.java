/*
 * Stand-in for Compose's LayoutNode as the lookahead code walks it: its parent, the root of the
 * lookahead scope it belongs to (null outside one), and its chain of node coordinators, whose inner
 * one is the node's own coordinates.
 */
package unnamed;

public final class TreeNode {
    private final TreeNode parent;
    public TreeNode lookaheadRoot;
    public final Chain chain;

    public TreeNode(TreeNode parent) {
        this.parent = parent;
        this.chain = new Chain(new NodeCoordinates(this));
    }

    public TreeNode parent() {
        return parent;
    }

    /** The node's coordinators; inner is the innermost one. */
    public static final class Chain {
        public final NodeCoordinates inner;

        Chain(NodeCoordinates inner) {
            this.inner = inner;
        }
    }
}
