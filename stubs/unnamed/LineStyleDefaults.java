/* Stand-in for Material 3's divider defaults under a readable name: a 1 dp line in the outline-variant role. */
package unnamed;

public final class LineStyleDefaults {
    private LineStyleDefaults() {
    }

    public static final float THICKNESS = 1.0F;
    public static final ThemeColors.Role COLOR_TOKEN = ThemeColors.Role.OutlineVariant;
}
