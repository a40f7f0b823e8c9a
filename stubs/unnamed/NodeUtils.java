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

    // ---- button labels of the document card: fixed texts, as g2.Label shows them ----
    public static final g2.Label hostActionLabel = new g2.Label("Copy update address");
    public static final g2.Label editSourceLabel = new g2.Label("Edit source");
    public static final g2.Label editLinkLabel = new g2.Label("Edit link");
    public static final g2.Label toggleLabel = new g2.Label("Show or hide");
}
