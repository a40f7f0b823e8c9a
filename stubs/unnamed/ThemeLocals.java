/*
 * Stand-in for the app theme's composition locals: localColors holds the ThemeConfig in use (the
 * light palette when the theme provides none).
 */
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final UiKit.Local localColors = new UiKit.Local("LocalThemeConfig", ThemeConfig::light);
}
