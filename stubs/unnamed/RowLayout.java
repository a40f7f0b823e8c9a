/* Stand-in for Compose foundation's row measure policy (remembered) under a readable name. */
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static UiKit.Policy rememberRowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Row", horizontalArrangement, verticalAlignment);
    }

    public static UiKit.Policy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
