/* Stand-in for Material's LocalTypography under a readable name: local, defaulting to the standard typography. */
package unnamed;

public final class ThemeKeys {
    private ThemeKeys() {
    }

    public static final UiKit.Local local = new UiKit.Local("LocalTypography", ScarletComponent::new);
}
