/*
 * Stand-in for the app theme's colour set under a readable name, as ComposeRunner builds it:
 * packed Compose colours (argb in the high 32 bits) and whether the set is dark. The screens read
 * the colours under their roles (textColor, headerColor, borderColor ...).
 */
package unnamed;

public final class AppColors extends TextColors {
    public final long onBackground;
    public final long onSurfaceVariant;
    public final long mutedText;
    public final long background;
    public final long surface;
    public final long surfaceDim;
    public final long outline;
    public final long outlineStrong;
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long inversePrimary;
    public final long disabled;
    public final long error;
    public final boolean isDark;

    /** Secondary text (descriptions, subtitles). */
    public final long textColor;
    /** Section header background. */
    public final long headerColor;
    public final long borderColor;
    public final long surfaceColor;
    public final long accentColor;
    public final long removeColor;

    public AppColors(long onBackground, long onSurfaceVariant, long mutedText, long background, long surface,
            long surfaceDim, long outline, long outlineStrong, long primary, long onPrimary, long primaryContainer,
            long inversePrimary, long disabled, long error, boolean isDark) {
        super(onBackground, onSurfaceVariant);
        this.onBackground = onBackground;
        this.onSurfaceVariant = onSurfaceVariant;
        this.mutedText = mutedText;
        this.background = background;
        this.surface = surface;
        this.surfaceDim = surfaceDim;
        this.outline = outline;
        this.outlineStrong = outlineStrong;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.inversePrimary = inversePrimary;
        this.disabled = disabled;
        this.error = error;
        this.isDark = isDark;
        this.textColor = onSurfaceVariant;
        this.headerColor = surfaceDim;
        this.borderColor = outline;
        this.surfaceColor = surface;
        this.accentColor = primary;
        this.removeColor = error;
    }
}
