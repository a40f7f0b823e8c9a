/* Stand-in for Compose's Updater under another obfuscated name: A sets a value through a setter, t the compound key hash, y runs a no-value update. */
package unnamed;

public final class ds0 {
    private ds0() {
    }

    public static void A(Object composer, ic setter, Object value) {
        UiKit.update(composer, setter, value);
    }

    public static void t(Object composer, Integer keyHash, ic setter) {
        UiKit.update(composer, setter, keyHash);
    }

    public static void y(Object composer, l6 update) {
        UiKit.apply(composer, update);
    }
}
