/* Stand-in for androidx.activity's edge-to-edge implementation below API 26, renamed. Before 26
 * the navigation bar cannot show dark icons, so it always takes the style's dark scrim. */
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacySystemBarsStyler extends SystemBarsStylerBase {

    @Override
    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        AppUtils2.setLightStatusBars(window, false);
        window.setStatusBarColor(statusBarDark ? statusBarStyle.dark : statusBarStyle.light);
        // Light navigation icons are the only kind this level has, so the bar stays dark.
        window.setNavigationBarColor(navigationBarStyle.dark);
        new BaseController(window).setAppearanceLightStatusBars(!statusBarDark);
    }
}
