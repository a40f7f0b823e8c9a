/* Stand-in for Compose's Updater helpers under a readable name: update, updateHash, updateWith, applyKeyHash. */
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void update(Object composer, Object setter, Object value) {
        UiKit.update(composer, setter, value);
    }

    public static void updateHash(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    public static void updateWith(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }

    public static void applyKeyHash(int keyHash, Object composer, Object setter, Object composer2, Object updater) {
        UiKit.update(composer, setter, keyHash);
        UiKit.apply(composer2, updater);
    }
}
