/*
 * Stand-in for Material 3's colour scheme lookups under a readable name: LOCAL_THEME_COLORS is
 * LocalColorScheme (one baseline light scheme when none is provided, so what it caches is kept),
 * colorFor the colour of a token's role in a scheme, currentColorFor the same in the scheme the
 * composition provides.
 */
package unnamed;

public final class ThemeColorLookup {
    private ThemeColorLookup() {
    }

    private static final ThemeColors DEFAULT_SCHEME = ThemeColors.light();

    public static final UiKit.Local LOCAL_THEME_COLORS = new UiKit.Local("LocalColorScheme", () -> DEFAULT_SCHEME);

    public static long colorFor(ThemeColors scheme, ThemeColors.Role token) {
        return scheme.colorOf(token);
    }

    public static long currentColorFor(ThemeColors.Role token, f10 composer) {
        return colorFor((ThemeColors) composer.j(LOCAL_THEME_COLORS), token);
    }
}
