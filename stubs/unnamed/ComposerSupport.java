/* Stand-in for Compose UI's ComposeUiNode (its Companion, read before a node is opened) under a readable name. */
package unnamed;

public final class ComposerSupport {
    /** The companion object; the node factory and setters are in Updaters. */
    public static final ComposerSupport Companion = new ComposerSupport();

    private ComposerSupport() {
    }
}
