/* Stand-in for androidx.core's WindowInsetsControllerCompat implementation below API 26, renamed:
 * bar icon appearance through the decor view's system UI visibility flags. Dark status bar icons
 * exist from API 23; dark navigation bar icons only from API 26 (Api26Controller). */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class BaseController extends TextStyleFactory {
    public final Window window;

    public BaseController(Window window) {
        this.window = window;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }
    }

    /** Below API 26 the platform has no dark navigation bar icons, so there is no flag to set. */
    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        if (Build.VERSION.SDK_INT >= 26) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    /** Sets or clears one system UI visibility flag on the decor view, keeping the others. */
    protected final void setSystemUiFlag(int flag, boolean set) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(set ? (visibility | flag) : (visibility & ~flag));
    }
}
