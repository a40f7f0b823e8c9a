/*
 * Stand-in for Compose UI's requireOwner under an obfuscated name: a(layoutNode) is the owner that
 * the layout node is attached to, the Android view hosting its composition. The stand-in has one
 * kind of owner, the view of the composition host (ComposeHost), so an attached node's owner is
 * the view of the host composing now; a node that is not attached has none and fails.
 */
package unnamed;

public final class w01 {
    private w01() {
    }

    public static Object a(t01 layoutNode) {
        ComposeHost host = ComposeHost.current;
        if (layoutNode == null || !layoutNode.I() || host == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return host.view;
    }
}
