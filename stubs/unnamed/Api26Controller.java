/* Stand-in for androidx.core's WindowInsetsControllerCompat implementation for API 26 to 29,
 * renamed: status and navigation bar icon appearance through the decor view's system UI
 * visibility flags. */
package unnamed;

import android.view.View;
import android.view.Window;

public class Api26Controller extends BaseController {

    public Api26Controller(Window window) {
        super(window);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
