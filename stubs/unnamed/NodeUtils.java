/*
 * Stand-in for Compose UI's DelegatableNode helpers (requireLayoutNode and friends).
 */
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /**
     * The layout a modifier node is attached to. The stand-in composes into one window and lays
     * nothing out, so every node shares that window's host.
     */
    public static NodeHost layoutNodeOf(Object node) {
        if (node == null) {
            throw new IllegalStateException("Cannot obtain the layout of a node that is not attached");
        }
        return WINDOW;
    }

    private static final NodeHost WINDOW = new NodeHost(ViewConfig.STANDARD);
}
