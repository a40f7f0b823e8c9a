/*
 * Stand-in for Compose's Updater functions under an obfuscated name: x sets a value on the
 * current node, o sets the compound key hash, w applies a reused node. The same obfuscated name
 * holds a, DisposableEffect with three keys.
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

    /**
     * DisposableEffect(key1, key2, key3, effect): runs effect (with the effect scope) the first
     * time and again, after running the disposer it returned last, whenever a key changes.
     */
    public static void a(Object key1, Object key2, Object key3, ln0 effect, Object composer, int changed) {
        ComposeUtils.disposableEffect(java.util.Arrays.asList(key1, key2, key3), effect, composer);
    }
}
