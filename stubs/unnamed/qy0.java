/*
 * Stand-in for Compose's Updater functions under an obfuscated name: x sets a value on the
 * current node, o sets the compound key hash, w applies a reused node.
 */
package unnamed;

public final class qy0 {
    private qy0() {
    }

    /** Updater.set: puts value on the node that the open node group created. */
    public static void x(Object composer, qc setter, Object value) {
        setter.set(((RenderContext) composer).currentNode(), value);
    }

    /** Sets the compound key hash on the current node. */
    public static void o(Object composer, int keyHash, qc setter) {
        setter.set(((RenderContext) composer).currentNode(), keyHash);
    }

    /** Applies a reused node; nothing is reused here. */
    public static void w(Object composer, q6 apply) {
        apply.e(((RenderContext) composer).currentNode(), null);
    }
}
