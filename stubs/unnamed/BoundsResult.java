/* Stand-in for Jetpack WindowManager's WindowMetrics under a readable name: window bounds and density. */
package unnamed;

import android.graphics.Rect;

public final class BoundsResult {
    public final dm bounds;
    public final float density;

    public BoundsResult(dm bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public BoundsResult(Rect bounds, float density) {
        this(new dm(bounds), density);
    }

    @Override
    public String toString() {
        return "WindowMetrics(bounds=" + bounds + ", density=" + density + ")";
    }
}
