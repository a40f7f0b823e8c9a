/* Stand-in for a Compose Updater helper under a readable name: setKeyHashAndApply sets the key hash, then runs the reuse update. */
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHashAndApply(int keyHash, Object composer, Object setter, Object composer2, Object updater) {
        UiKit.update(composer, setter, keyHash);
        UiKit.apply(composer2, updater);
    }
}
