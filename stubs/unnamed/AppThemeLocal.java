/* Stand-in for Material's LocalTypography under a readable name: instance, defaulting to the standard typography. */
package unnamed;

public final class AppThemeLocal {
    private AppThemeLocal() {
    }

    public static final UiKit.Local instance = new UiKit.Local("LocalTypography", AppTheme::new);
}
