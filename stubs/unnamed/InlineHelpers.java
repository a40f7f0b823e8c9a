/* Stand-in for small helpers under a readable name: updateKeyHash (key hash then reuse update, as ds1.r) and concat (three strings). */
package unnamed;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void updateKeyHash(int keyHash, Object composer, Object setter, Object composer2, Object updater) {
        UiKit.update(composer, setter, keyHash);
        UiKit.apply(composer2, updater);
    }

    public static String concat(Object first, String middle, Object last) {
        return String.valueOf(first) + middle + last;
    }
}
