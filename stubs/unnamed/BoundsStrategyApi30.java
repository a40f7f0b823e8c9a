/* Stand-in for Jetpack WindowManager's bounds helper of API 30 and up: the current window metrics' bounds. */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class BoundsStrategyApi30 implements Disposer {
    public static final BoundsStrategyApi30 INSTANCE = new BoundsStrategyApi30();

    private BoundsStrategyApi30() {
    }

    @Override
    public Rect getActivityBounds(Activity activity) {
        return new Rect(activity.getWindowManager().getCurrentWindowMetrics().getBounds());
    }
}
