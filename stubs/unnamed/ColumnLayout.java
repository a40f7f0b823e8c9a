/* Stand-in for Compose foundation's column measure policy (remembered) under a readable name. */
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static UiKit.Policy policy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Column", verticalArrangement, horizontalAlignment);
    }

    public static UiKit.Policy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Column", verticalArrangement, horizontalAlignment);
    }
}
