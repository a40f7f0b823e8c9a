/* Stand-in for androidx.activity's edge-to-edge implementation for API 35, renamed. From 35 the
 * system draws apps edge to edge and no longer paints the bar colours a window sets (they are
 * still set and can be read back); a navigation bar that should have a scrim gets the system's
 * contrast scrim instead. */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class Api35BarsStyler extends Api30BarsStyler {

    @Override
    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        int navigationScrim = navigationBarDark ? navigationBarStyle.dark : navigationBarStyle.light;
        window.setNavigationBarContrastEnforced(Color.alpha(navigationScrim) != 0);
    }
}
