/* Stand-in for androidx.activity's edge-to-edge implementation for API 29, renamed: as API 28,
 * and the system adds no contrast scrim of its own, since the styles give the bar colours. */
package unnamed;

import android.view.View;
import android.view.Window;

public class Api29BarsStyler extends Api28BarsStyler {

    @Override
    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
