/* Stand-in for small helpers under a readable name: applyCompositeHash sets the key hash and applies reuse (as ds1.r); concat joins three strings. */
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void applyCompositeHash(int keyHash, Object composer, Object setHash, Object composer2, Object apply) {
        UiKit.update(composer, setHash, keyHash);
        UiKit.apply(composer2, apply);
    }

    public static String concat(Object first, String middle, Object last) {
        return String.valueOf(first) + middle + last;
    }
}
