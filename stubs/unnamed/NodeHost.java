/*
 * Stand-in for Compose UI's LayoutNode as a modifier node reaches it (requireLayoutNode): what the
 * node takes from the layout it is attached to. Nothing is measured here, so that is the window's
 * view configuration.
 */
package unnamed;

public final class NodeHost {
    public final ViewConfig viewConfig;

    public NodeHost(ViewConfig viewConfig) {
        this.viewConfig = viewConfig;
    }
}
