/*
 * Stand-in for the app theme's colour set (read from ThemeLocals.localColors): packed Compose
 * colours (argb in the high 32 bits). light() and dark() are the two palettes.
 */
package unnamed;

public final class ThemeConfig {
    public final boolean dark;
    public final long background;
    public final long surface;
    public final long text;
    public final long secondaryText;
    public final long tertiaryText;
    public final long mutedColor;
    public final long accent;
    public final long accentColor;
    public final long border;
    public final long error;
    /** The colour of small captions (read as fontScale by the room rows). */
    public final long fontScale;

    public ThemeConfig(boolean dark, long background, long surface, long text, long secondaryText, long tertiaryText,
            long accent, long border, long error) {
        this.dark = dark;
        this.background = background;
        this.surface = surface;
        this.text = text;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.mutedColor = tertiaryText;
        this.accent = accent;
        this.accentColor = accent;
        this.border = border;
        this.error = error;
        this.fontScale = tertiaryText;
    }

    public static ThemeConfig light() {
        return new ThemeConfig(false, UiKit.color(0xFFFFFFFF), UiKit.color(0xFFF5F6F8), UiKit.color(0xFF14161A),
            UiKit.color(0xFF4A505A), UiKit.color(0xFF7A808A), UiKit.color(0xFF2F6FEB), UiKit.color(0xFFDDE0E5),
            UiKit.color(0xFFC62828));
    }

    public static ThemeConfig dark() {
        return new ThemeConfig(true, UiKit.color(0xFF111317), UiKit.color(0xFF1B1E24), UiKit.color(0xFFECEEF2),
            UiKit.color(0xFFB4BAC4), UiKit.color(0xFF858C97), UiKit.color(0xFF6EA0FF), UiKit.color(0xFF2C3038),
            UiKit.color(0xFFEF5350));
    }
}
