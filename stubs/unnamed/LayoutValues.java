/* Stand-in for Compose foundation's Arrangement values under a readable name: horizontalStart and verticalTop. */
package unnamed;

public final class LayoutValues {
    private LayoutValues() {
    }

    public static final pf horizontalStart = (pf) uv0.g;
    public static final pf verticalTop = (pf) uv0.i;
}
