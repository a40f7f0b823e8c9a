/*
 * Stand-in for Compose foundation's LocalTextSelectionColors under a readable name: by default the
 * handle takes the scheme's primary colour and the selection background the same at 40% alpha.
 */
package unnamed;

public final class SelectionColorsLocal {
    private SelectionColorsLocal() {
    }

    public static final UiKit.Local LOCAL_SELECTION_COLORS = new UiKit.Local("LocalTextSelectionColors", () -> {
        long primary = ThemeColors.light().colorOf(ThemeColors.Role.Primary);
        return new SelectionColors(primary, Color2.withAlpha(0.4F, primary));
    });
}
