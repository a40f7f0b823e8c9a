/*
 * Stand-in for Compose's Updater helpers under the name the code uses: insertKey puts a key hash
 * on the current node of the composer through a setter, attach applies a no-value update to it.
 */
package unnamed;

public final class SlotOperations {
    private SlotOperations() {
    }

    public static void insertKey(RenderContext composer, int keyHash, GroupKey key) {
        key.set(composer.currentNode(), keyHash);
    }

    public static void attach(RenderContext composer, ApplierValue value) {
        value.set(composer.currentNode(), null);
    }
}
