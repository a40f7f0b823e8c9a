/*
 * The app's colour palette as its screens read it: backgrounds of bars, cards and tiles, the
 * foreground and body text, muted and secondary text, the accent and its container, dividers and
 * outlines, the danger colour and the progress colour. Colours are packed the Compose way (ARGB in
 * the high 32 bits). light() and dark() are the two palettes of the appearance choice.
 */
package unnamed;

public final class Theme {
    public final long barBackground;
    public final long foreground;
    public final long bodyText;
    public final long mutedText;
    public final long secondaryTextColor;
    public final long accent;
    public final long accentContainer;
    public final long accentContent;
    public final long divider;
    public final long outline;
    public final long tileBackground;
    public final long cardBackground;
    public final long subtleBackground;
    public final long danger;
    public final long progress;
    public final boolean dark;

    private Theme(boolean dark, int barBackground, int foreground, int bodyText, int mutedText, int accent,
            int accentContainer, int accentContent, int divider, int tileBackground, int cardBackground,
            int subtleBackground, int danger) {
        this.dark = dark;
        this.barBackground = UiKit.color(barBackground);
        this.foreground = UiKit.color(foreground);
        this.bodyText = UiKit.color(bodyText);
        this.mutedText = UiKit.color(mutedText);
        this.secondaryTextColor = this.mutedText;
        this.accent = UiKit.color(accent);
        this.accentContainer = UiKit.color(accentContainer);
        this.accentContent = UiKit.color(accentContent);
        this.divider = UiKit.color(divider);
        this.outline = this.divider;
        this.tileBackground = UiKit.color(tileBackground);
        this.cardBackground = UiKit.color(cardBackground);
        this.subtleBackground = UiKit.color(subtleBackground);
        this.danger = UiKit.color(danger);
        this.progress = this.accent;
    }

    private static final Theme LIGHT = new Theme(false, 0xFFF1F3F6, 0xFF1B1F24, 0xFF3A4048, 0xFF6B7280, 0xFF2F6FEB,
            0xFFDCE7FD, 0xFF0B3D91, 0xFFD8DCE2, 0xFFE8EBF0, 0xFFFFFFFF, 0xFFF6F7F9, 0xFFC62828);
    private static final Theme DARK = new Theme(true, 0xFF22262C, 0xFFE8EAED, 0xFFC9CDD3, 0xFF9AA0A8, 0xFF6EA0FF,
            0xFF1E3A66, 0xFFD6E4FF, 0xFF3A3F46, 0xFF2E333A, 0xFF1A1D21, 0xFF25292F, 0xFFEF9A9A);

    public static Theme light() {
        return LIGHT;
    }

    public static Theme dark() {
        return DARK;
    }
}
