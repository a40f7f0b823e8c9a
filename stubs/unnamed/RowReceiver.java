/* Stand-in for Compose foundation's RowScope under a readable name: defaultModifier is the weight(1f) a section takes in a row. */
package unnamed;

public final class RowReceiver {
    private RowReceiver() {
    }

    public static UiKit.AnyModifier defaultModifier() {
        return UiKit.wrap(new l11(1.0F, true));
    }
}
