/* Stand-in for Compose foundation's Arrangement values under a readable name: rowStart and columnTop. */
package unnamed;

public final class Spacings {
    private Spacings() {
    }

    public static final pf rowStart = (pf) uv0.g;
    public static final pf columnTop = (pf) uv0.i;
}
