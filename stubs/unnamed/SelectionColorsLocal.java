/*
 * Stand-in for Compose foundation's LocalTextSelectionColors under a readable name: by default the
 * handle takes the scheme's primary colour and the selection background the same at 40% alpha.
 */
package unnamed;

public final class SelectionColorsLocal {
    private SelectionColorsLocal() {
    }

    /** The default selection colours, made once (SelectionColors is immutable and compares by value). */
    private static final SelectionColors DEFAULT = defaultColors();

    public static final UiKit.Local LOCAL_SELECTION_COLORS =
        new UiKit.Local("LocalTextSelectionColors", () -> DEFAULT);

    private static SelectionColors defaultColors() {
        long primary = ThemeColors.light().colorOf(ThemeColors.Role.Primary);
        return new SelectionColors(primary, Color2.withAlpha(0.4F, primary));
    }
}
