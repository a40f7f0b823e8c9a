/* Stand-in for Compose's Updater helpers under a readable name: set, setInt / setHash (compound key hash), setFlag / applyInit (no-value updates). */
package unnamed;

public final class ComposeWriter {
    private ComposeWriter() {
    }

    public static void set(Object composer, Object setter, Object value) {
        UiKit.update(composer, setter, value);
    }

    public static void setInt(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    public static void setHash(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    public static void setFlag(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }

    public static void applyInit(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }
}
