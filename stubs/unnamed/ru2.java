/*
 * Stand-in for the app theme's composable under an obfuscated name (a MaterialTheme-like wrapper):
 * the field c is the composition local of the app's palette (Theme), and c(content, composer,
 * changed) runs content with the palette provided, dark or light as the colours the surrounding
 * content was given (ThemeLocals.localColors).
 */
package unnamed;

public final class ru2 {
    private ru2() {
    }

    /** The palette of the content (LocalTheme); light where nothing provided one. */
    public static final UiKit.Local c = new UiKit.Local("LocalTheme", Theme::light);

    /** Runs content (a composable of composer and changed) with the palette provided. */
    public static void c(Object content, Object composer, int changed) {
        RenderContext context = (RenderContext) composer;
        ThemeConfig colors = (ThemeConfig) context.j(ThemeLocals.localColors);
        context.startProviders(c, colors != null && colors.dark ? Theme.dark() : Theme.light());
        UiKit.run2(content, composer, changed);
        context.endProviders();
    }
}
