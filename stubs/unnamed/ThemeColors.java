/* Stand-in for a Compose theme value that carries a colour (the content colour the labels read as color). */
package unnamed;

public final class ThemeColors {
    /** The baseline light scheme, made once: the roles below are read from it. */
    private static final ix BASELINE = ix.light();

    public final long color;

    public ThemeColors(long color) {
        this.color = color;
    }

    // ---- text styles, as the document card reads them ----
    // The same value also serves as the typography of ThemeLocal.typography: Material's standard
    // type scale (iu2), title medium, label large and body small.
    private static final iu2 TYPE_SCALE = new iu2();
    public final nh2 titleStyle = TYPE_SCALE.h;
    public final nh2 statusStyle = TYPE_SCALE.m;
    public final nh2 captionStyle = TYPE_SCALE.l;

    // ---- colour scheme roles (for Controller's text field colours) ----
    // The value also serves as Material 3's colour scheme (ThemeColorLookup.LOCAL_THEME_COLORS): the
    // baseline light scheme's roles, and the text field colours built from it once (cachedFieldColors).

    /** Colour roles of the scheme (ColorSchemeKeyTokens) that are read. */
    public enum Role {
        Primary, OnSurface, OnSurfaceVariant, Error, OutlineVariant
    }

    /** The text field colours built from this scheme, once built. */
    public Palette cachedFieldColors;

    /** The baseline light scheme (its content colour is its on-surface colour). */
    public static ThemeColors light() {
        return new ThemeColors(BASELINE.w);
    }

    /** The colour of role in the baseline light scheme (BASELINE for the roles ix has). */
    public long colorOf(Role role) {
        switch (role) {
            case Primary:
                return BASELINE.primary;
            case OnSurface:
                return BASELINE.w;
            case OnSurfaceVariant:
                return BASELINE.onSurfaceVariant;
            case Error:
                return UiKit.color(0xFFB3261E);
            default:
                return UiKit.color(0xFFCAC4D0);
        }
    }
}
