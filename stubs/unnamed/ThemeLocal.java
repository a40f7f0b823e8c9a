/*
 * Stand-in for Material's LocalTypography under another readable name: typography, read with
 * UiComposer.current, gives the text styles as ThemeColors holds them (the standard ones when
 * none is provided).
 */
package unnamed;

public final class ThemeLocal {
    private ThemeLocal() {
    }

    public static final ProvidedLocal typography =
            new ProvidedLocal(new UiKit.Local("LocalTypography", () -> new ThemeColors(UiKit.color(0xFF000000))), null);
}
