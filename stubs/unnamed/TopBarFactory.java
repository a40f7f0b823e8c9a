/* Stand-in for Compose foundation's row measure policy (remembered) under a readable name: policy, measurePolicy, rowPolicy, create. */
package unnamed;

/**
 * Each method ignores composer and changed and builds a new Row policy on every call, unlike
 * Compose, which remembers it.
 */
public final class TopBarFactory {
    private TopBarFactory() {
    }

    public static UiKit.Policy policy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Row", horizontalArrangement, verticalAlignment);
    }

    public static UiKit.Policy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Row", horizontalArrangement, verticalAlignment);
    }

    public static UiKit.Policy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Row", horizontalArrangement, verticalAlignment);
    }

    public static UiKit.Policy create(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
