/* Stand-in for androidx.core's WindowInsetsControllerCompat implementation for API 30 to 34,
 * renamed: bar icon appearance through the window's WindowInsetsController appearance flags. */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class Api30Controller extends TextStyleFactory {
    public final Window window;
    public final WindowInsetsController controller;

    public Api30Controller(Window window) {
        this.window = window;
        this.controller = window.getInsetsController();
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    /** Sets or clears one appearance flag, leaving the other appearance flags as they are. */
    protected final void setAppearance(int flag, boolean set) {
        controller.setSystemBarsAppearance(set ? flag : 0, flag);
    }
}
