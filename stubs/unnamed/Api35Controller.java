/* Stand-in for androidx.core's WindowInsetsControllerCompat implementation for API 35 and later,
 * renamed. The appearance flags are set as from API 30; from 35 the window no longer paints the
 * bar colours behind them, so the light appearance also decides the icons over the app's own
 * content drawn behind the bars. */
package unnamed;

import android.view.Window;

public class Api35Controller extends Api30Controller {

    public Api35Controller(Window window) {
        super(window);
    }
}
