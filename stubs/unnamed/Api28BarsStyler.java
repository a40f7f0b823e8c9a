/* Stand-in for androidx.activity's edge-to-edge implementation for API 28, renamed: as API 26,
 * and the window draws into short-edge display cutouts. */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class Api28BarsStyler extends SystemBarsStyler {

    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
