/*
 * The text colours the channel browser draws with (packed Compose colours): secondaryText for the
 * heading, icons and counts, mutedText for descriptions and the empty message. Taken from the theme
 * in use (ThemeConfig).
 */
package unnamed;

public final class ColorPalette {
    public final long secondaryText;
    public final long mutedText;

    public ColorPalette(long secondaryText, long mutedText) {
        this.secondaryText = secondaryText;
        this.mutedText = mutedText;
    }

    public static ColorPalette of(ThemeConfig theme) {
        return new ColorPalette(theme.secondaryText, theme.tertiaryText);
    }
}
