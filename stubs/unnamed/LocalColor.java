/*
 * Stand-in for Material's LocalColorScheme under a readable name: key holds the colour scheme
 * (the light one when none is provided).
 */
package unnamed;

public final class LocalColor {
    private LocalColor() {
    }

    public static final UiKit.Local key = new UiKit.Local("LocalColorScheme", TextStyle::light);
    /** The content colour that texts take when nothing is passed (LocalContentColor). */
    public static final UiKit.Local current = new UiKit.Local("LocalContentColor", () -> new ThemeColors(UiKit.color(0xFF000000)));
}
