/* Stand-in for Compose foundation's column measure policy (remembered) under a readable name: rememberLayout, columnPolicy; remember is the row policy. */
package unnamed;

public final class RichTextBuilder {
    private RichTextBuilder() {
    }

    public static UiKit.Policy rememberLayout(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Column", verticalArrangement, horizontalAlignment);
    }

    public static UiKit.Policy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Column", verticalArrangement, horizontalAlignment);
    }

    public static UiKit.Policy remember(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new UiKit.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
