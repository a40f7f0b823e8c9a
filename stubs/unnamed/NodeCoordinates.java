/* Stand-in for Compose's NodeCoordinator (a node's LayoutCoordinates): owner is the node it measures and places. */
package unnamed;

public final class NodeCoordinates {
    public final Owner owner;

    public NodeCoordinates(TreeNode node) {
        this.owner = new Owner(node);
    }

    /** These coordinates as LayoutCoordinates. */
    public NodeCoordinates coordinates() {
        return this;
    }

    /** The layout node that owns the coordinates. */
    public static final class Owner {
        public final TreeNode treeNode;

        Owner(TreeNode treeNode) {
            this.treeNode = treeNode;
        }
    }
}
