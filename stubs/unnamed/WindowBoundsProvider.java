/*
 * Stand-in for Jetpack WindowManager's WindowMetricsCalculator under a readable name: the window
 * bounds (and density) of a UI context. Companion is the interface's companion object.
 */
package unnamed;

import android.content.ContextWrapper;

public interface WindowBoundsProvider {
    Companion Companion = new Companion();

    /** The bounds of the window that wrapper shows in, and its density as density reads it. */
    BoundsResult computeWindowBounds(ContextWrapper wrapper, DensityResolver density);

    /** The companion object. */
    final class Companion {
        Companion() {
        }
    }
}
