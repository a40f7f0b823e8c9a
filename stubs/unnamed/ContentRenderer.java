/*
 * Stand-in for the composable that draws a Material surface-like component (a card or button
 * container): render(enabled, interactionSource, modifier, colors, shape, elevation,
 * tonalElevation, composer, changed, defaults). ContentLambda restarts it.
 */
package unnamed;

public interface ContentRenderer {
    void render(boolean enabled, ComposeRemember interactionSource, Modifier2 modifier, ContentColors colors,
            Shape shape, float elevation, float tonalElevation, Composer composer, int changed, int defaults);
}
