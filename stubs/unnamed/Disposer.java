/*
 * Stand-in for Jetpack WindowManager's bounds helper under a renamed name: the bounds of an
 * activity's window as one Android version reports them (BoundsStrategyApi30, the referential
 * policy object fp0.i that doubles as the API 28 helper, and Controller's kinds 2 and 3).
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface Disposer {
    Rect getActivityBounds(Activity activity);
}
