/* Stand-in for androidx.activity's edge-to-edge implementation for API 30, renamed: as API 29,
 * and the window draws into display cutouts on every edge. */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class Api30BarsStyler extends Api29BarsStyler {

    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
