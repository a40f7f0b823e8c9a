/*
 * Colours the status and navigation bars from each style's dark or light variant, then sets their
 * light appearance through a controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler extends SystemBarsStylerBase {

    @Override
    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, final Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();

        window.getClass();

        view.getClass();

        AppUtils2.setLightStatusBars(window, false);
        window.setStatusBarColor(statusBarDark ? statusBarStyle.dark : statusBarStyle.light);
        window.setNavigationBarColor(navigationBarDark ? navigationBarStyle.dark : navigationBarStyle.light);

        TextStyleFactory textStyleFactory;

        // Thresholds are checked highest first: API 35 and up use Api35Controller, 30 to 34 use
        // Api30Controller, 26 to 29 use Api26Controller, and lower levels use BaseController.
        if (Build.VERSION.SDK_INT >= 35) {

            textStyleFactory = new Api35Controller(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            textStyleFactory = new Api30Controller(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            textStyleFactory = new Api26Controller(window);
        } else {
            textStyleFactory = new BaseController(window);
        }
        // A dark bar gets light appearance turned off, and a light bar gets it turned on.
        textStyleFactory.setAppearanceLightStatusBars(!statusBarDark);

        textStyleFactory.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
