/*
 * Assigns a fixed set of named color roles once, at class load, from ColorPalette constants.
 * Several roles take another role's value instead of reading the palette again, so changing the
 * source role also changes every role that reuses it.
 */
package unnamed;

public abstract class ColorTokens {
    /**
     * Each role is a color stored in a long. The static block below sets each one exactly once, so
     * the values are fixed from class load on.
     */
    public static final long background;
    public static final long error;
    public static final long errorContainer;
    public static final long inverseOnSurface;
    public static final long inversePrimary;
    public static final long inverseSurface;
    public static final long onBackground;
    public static final long onError;
    public static final long onErrorContainer;
    public static final long onPrimary;
    public static final long onPrimaryContainer;
    public static final long onSecondary;
    public static final long onSecondaryContainer;
    public static final long onSurface;
    public static final long onSurfaceVariant;
    public static final long outline;
    public static final long outlineVariant;
    public static final long primary;
    public static final long primaryContainer;
    public static final long scrim;
    public static final long secondary;
    public static final long secondaryContainer;
    public static final long surface;

    static {
        long primaryDark = ColorPalette.primaryDark;
        long neutralDeep = ColorPalette.neutralDeep;
        background = ColorPalette.neutralDark;
        error = ColorPalette.errorDark;
        errorContainer = ColorPalette.tertiaryDark;
        inverseOnSurface = ColorPalette.primaryMid;
        long neutralDarkest = ColorPalette.neutralDarkest;
        inversePrimary = ColorPalette.neutralMid;
        long secondaryLight = ColorPalette.secondaryLight;
        long tertiaryLight = ColorPalette.tertiaryLight;
        inverseSurface = ColorPalette.secondaryMid;
        onBackground = ColorPalette.secondaryPale;
        long variantDark = ColorPalette.variantDark;
        onError = ColorPalette.variantPale;
        onErrorContainer = ColorPalette.tertiaryPale;
        onPrimary = ColorPalette.variantMid;
        long secondaryDark = ColorPalette.secondaryDark;
        long accentMid = ColorPalette.accentMid;
        onPrimaryContainer = ColorPalette.accentBright;
        onSecondary = ColorPalette.accentDark;
        onSecondaryContainer = ColorPalette.accentLight;
        long primaryPale = ColorPalette.primaryPale;
        long primaryLight = ColorPalette.primaryLight;
        long tertiaryMid = ColorPalette.tertiaryMid;
        // onSurface takes the tertiaryLight palette value that was read into a local above.
        onSurface = tertiaryLight;
        onSurfaceVariant = tertiaryMid;
        long neutralSoft = ColorPalette.neutralSoft;
        long variantLight = ColorPalette.variantLight;
        // outline reuses onPrimary, so both roles hold ColorPalette.variantMid.
        outline = onPrimary;
        // outlineVariant reuses onError, so both roles hold ColorPalette.variantPale.
        outlineVariant = onError;
        primary = variantLight;
        primaryContainer = ColorPalette.errorLight;
        long neutralPale = ColorPalette.neutralPale;
        long neutralLightest = ColorPalette.neutralLightest;
        long errorMid = ColorPalette.errorMid;
        long neutralLight = ColorPalette.neutralLight;
        long errorPale = ColorPalette.errorPale;
        // scrim takes the primaryDark value read at the top of the block.
        scrim = primaryDark;
        long accentPale = ColorPalette.accentPale;
        // secondary reuses onSecondaryContainer, which is ColorPalette.accentLight.
        secondary = onSecondaryContainer;
        // secondaryContainer reuses onPrimaryContainer, which is ColorPalette.accentBright.
        secondaryContainer = onPrimaryContainer;
        surface = accentPale;
    }
}
