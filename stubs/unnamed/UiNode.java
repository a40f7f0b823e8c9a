/* Stand-in: a readable name of Compose UI's ComposeUiNode; INSTANCE is its companion (see UiNodeSetters). */
package unnamed;

public interface UiNode {
    Companion INSTANCE = Companion.VALUE;

    /** The companion object that holds the node's constructor and setters. */
    enum Companion {
        VALUE
    }
}
