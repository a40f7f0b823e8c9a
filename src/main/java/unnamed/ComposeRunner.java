/*
 * Builds the app's colour sets once, at class load: a light and a dark AppColors, an alpha-based
 * alternative dark set, and a matching Palette for each. Two composable entry points pick one of
 * these sets and pass it, looked up through THEME_CACHE, to ThemeProvider together with the
 * caller's content. themeContent always uses the alternative dark set. themeContentForMode chooses
 * between light and dark from a ThemeMode and the system night flag. Both register a restart
 * lambda that calls them again with the same arguments.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class ComposeRunner {
    public static final AppColors LIGHT_COLORS;
    public static final AppColors DARK_COLORS;
    public static final ThemeCache THEME_CACHE;
    public static final Palette LIGHT_TEXT;
    public static final Palette DARK_TEXT;
    public static final AppColors DARK_COLORS_ALT;
    public static final Palette DARK_ALT_TEXT;

    static {
        long lightOnBackground = ColorTokens.LIGHT_ON_BACKGROUND;
        long lightOnSurfaceVariant = ColorTokens.LIGHT_ON_SURFACE_VARIANT;
        long lightBackground = ColorTokens.LIGHT_BACKGROUND;
        long neutral = Color2.NEUTRAL;
        long lightSurfaceDim = ColorTokens.LIGHT_SURFACE_DIM;
        long lightOutline = ColorTokens.LIGHT_OUTLINE;
        long lightPrimary = ColorTokens.LIGHT_PRIMARY;
        long lightPrimaryContainer = ColorTokens.LIGHT_PRIMARY_CONTAINER;
        long darkPrimary = ColorTokens.DARK_PRIMARY;
        long lightError = ColorTokens.LIGHT_ERROR;
        // The final argument is false here and true for both dark sets. Neutral appears twice,
        // once as a surface value and once in the slot where the dark set passes its background.
        LIGHT_COLORS = new AppColors(lightOnBackground, lightOnSurfaceVariant, ColorTokens.LIGHT_TEXT_MUTED,
                lightBackground, neutral, lightSurfaceDim, lightOutline, ColorTokens.LIGHT_OUTLINE_STRONG, lightPrimary,
                neutral, lightPrimaryContainer, darkPrimary, ColorTokens.LIGHT_DISABLED, lightError, false);

        long darkOnBackground = ColorTokens.DARK_ON_BACKGROUND;
        long darkOnSurfaceVariant = ColorTokens.DARK_ON_SURFACE_VARIANT;
        long darkBackground = ColorTokens.DARK_BACKGROUND;
        long darkSurface = ColorTokens.DARK_SURFACE;
        long darkSurfaceLowest = ColorTokens.DARK_SURFACE_LOWEST;
        long darkOutline = ColorTokens.DARK_OUTLINE;
        long darkPrimaryContainer = ColorTokens.DARK_PRIMARY_CONTAINER;
        long darkError = ColorTokens.DARK_ERROR;
        // darkPrimary fills three slots here, including the one that takes lightPrimary in the
        // light set.
        DARK_COLORS = new AppColors(darkOnBackground, darkOnSurfaceVariant, ColorTokens.DARK_TEXT_MUTED, darkBackground,
                darkSurface, darkSurfaceLowest, darkOutline, ColorTokens.DARK_OUTLINE_STRONG, darkPrimary, darkBackground,
                darkPrimaryContainer, darkPrimary, ColorTokens.DARK_DISABLED, darkError, true);

        // THEME_CACHE is built over a CacheStore of capacity 16 and is the only path by which the
        // AppColors sets reach ThemeProvider.
        CacheStore store = new CacheStore(16);
        THEME_CACHE = new ThemeCache(store);

        long unset = Color2.UNSET;
        long scrim = ColorTokens.SCRIM;
        // The palette reuses the light tokens across many slots and passes darkPrimary for one of
        // them; the two trailing ints are passed through unchanged to lightScheme.
        LIGHT_TEXT = LocalColor.lightScheme(lightPrimary, neutral, lightPrimaryContainer, lightOnBackground, darkPrimary,
                lightPrimary, neutral, lightPrimaryContainer, lightOnBackground, lightOnBackground, neutral, lightSurfaceDim,
                lightOnBackground, lightBackground, lightOnBackground, neutral, lightOnBackground, lightBackground,
                lightOnSurfaceVariant, unset, lightOnBackground, lightBackground, lightError, neutral,
                ColorValues.fromArgb(4294699494L), ColorValues.fromArgb(4285211160L), lightOutline, lightOutline, scrim,
                neutral, neutral, neutral, neutral, neutral, lightSurfaceDim, lightSurfaceDim, 0, 65520);

        long darkSurfaceVariant = ColorTokens.DARK_SURFACE_VARIANT;
        // The dark palette mirrors the light call slot by slot but swaps in dark tokens, and still
        // borrows lightPrimary, lightOnBackground and lightBackground for a few slots.
        DARK_TEXT = LocalColor.darkScheme(darkPrimary, darkBackground, darkPrimaryContainer, darkOnBackground,
                lightPrimary, darkPrimary, darkBackground, darkPrimaryContainer, darkOnBackground, darkOnBackground,
                lightOnBackground, darkSurfaceVariant, darkOnBackground, darkBackground, darkOnBackground, darkSurface,
                darkOnBackground, darkSurfaceVariant, darkOnSurfaceVariant, unset, lightBackground, lightOnBackground,
                darkError, lightOnBackground, ColorValues.fromArgb(4281998616L), ColorValues.fromArgb(4294365128L),
                darkOutline, darkOutline, scrim, darkSurfaceVariant, darkSurfaceVariant, darkSurfaceVariant,
                darkSurfaceVariant, darkSurface, darkSurfaceLowest, darkBackground, 0, 65520);

        // Alternative dark palette derived from alpha steps of the neutral color
        DARK_COLORS_ALT = new AppColors(neutral, Color2.withAlpha(0.82F, neutral), Color2.withAlpha(0.55F, neutral),
                scrim, lightOnBackground, Color2.withAlpha(0.04F, neutral), Color2.withAlpha(0.12F, neutral),
                Color2.withAlpha(0.22F, neutral), darkPrimary, lightOnBackground, darkPrimaryContainer, darkPrimary,
                Color2.withAlpha(0.35F, neutral), ColorValues.fromArgb(4294937216L), true);

        // These alpha steps of neutral give the variant, outline and error colours of the
        // alternative dark palette.
        long surfaceVariantAlt = Color2.withAlpha(0.08F, neutral);
        long onSurfaceVariantAlt = Color2.withAlpha(0.82F, neutral);
        long outlineAlt = Color2.withAlpha(0.35F, neutral);
        long outlineVariantAlt = Color2.withAlpha(0.18F, neutral);
        long errorAlt = ColorValues.fromArgb(4294937216L);
        long onErrorAlt = ColorValues.fromArgb(4280947220L);
        // Many slots are passed as 0L and only the colours derived above fill the variant and
        // outline slots; the trailing ints differ from the other two palettes.
        DARK_ALT_TEXT = LocalColor.darkScheme(darkPrimary, lightOnBackground, darkPrimaryContainer, neutral, 0L,
                darkPrimary, lightOnBackground, 0L, 0L, neutral, lightOnBackground, 0L, 0L, scrim, neutral,
                lightOnBackground, neutral, surfaceVariantAlt, onSurfaceVariantAlt, unset, 0L, 0L, errorAlt, onErrorAlt,
                0L, 0L, outlineAlt, outlineVariantAlt, scrim, 0L, darkSurfaceVariant, darkSurfaceVariant,
                darkSurfaceVariant, lightOnBackground, scrim, 0L, 590354832, 65528);
    }

    /**
     * Always provides DARK_COLORS_ALT, whatever the system mode, and wraps the caller's content in
     * a cached composable lambda keyed by a fixed id.
     */
    public static final void themeContent(ContentPainter context, ComposerHandle $composer, int $changed) {
        $composer.startGroup(67221546);
        // The body runs unless the caller's $changed bits show nothing changed and the composer
        // allows skipping.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            ThemeProvider.provide(
                    THEME_CACHE.get(DARK_COLORS_ALT),
                    ComposableCache.composableLambda(-1909728022, new ContentLambda(context), $composer),
                    $composer,
                    56
            );
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endGroup();
        if (endRestartGroup != null) {
            // On recomposition the restart lambda calls this method again with the same context
            // and $changed.
            endRestartGroup.onRestart = new ContentLambda(context, $changed, 4);
        }
    }

    /**
     * Chooses DARK_COLORS or LIGHT_COLORS from themeMode and the system night flag, then provides
     * that set to the content along with the resulting dark flag.
     */
    public static final void themeContentForMode(
            ThemeMode themeMode,
            ContentPainter context,
            ComposerHandle $composer,
            int $changed) {
        $composer.startGroup(-1581339058);
        // The themeMode slot is keyed on its ordinal: 4 when the composer reports a change, 2 when
        // not; a null mode is keyed as -1.
        int $dirty = ($composer.changedInt(themeMode == null ? -1 : themeMode.ordinal()) ? 4 : 2) | $changed;
        // Skipping needs the themeMode slot to read unchanged (2) and the caller's context bits to
        // equal 0x10, which together give 18 under mask 0x13.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Configuration configuration = (Configuration) $composer.consume(AndroidLocals.CONFIGURATION);
            // uiMode & 0x30 isolates Android's night-mode bits, and 32 is the night-yes value, so
            // the flag is true only when the system is in dark mode; themeMode.resolve turns it
            // into the final choice.
            boolean shouldBeDark = themeMode.resolve((configuration.uiMode & 0x30) == 32);
            AppColors colors = shouldBeDark ? DARK_COLORS : LIGHT_COLORS;
            // shouldBeDark is passed into the content lambda, so the content sees the same
            // decision used to pick the colours.
            ThemeProvider.provide(
                    THEME_CACHE.get(colors),
                    ComposableCache.composableLambda(-286363250, new ComposeLambda(2, context, shouldBeDark), $composer),
                    $composer,
                    56
            );
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores themeMode and context so a restarted group re-evaluates
            // the mode with the same inputs.
            endRestartGroup.onRestart = new RestartLambda($changed, 27, themeMode, context);
        }
    }
}
