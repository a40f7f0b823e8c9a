/* Stand-in for androidx.activity's EdgeToEdgeBase, renamed: the common base of the per-API bar
 * stylers. */
package unnamed;

import android.view.Window;

public abstract class SystemBarsStylerBase implements BarsStyler {
    /**
     * Before API 28 a window has no display-cutout mode, so there is nothing to adjust; the
     * stylers for 28 and later override this.
     */
    @Override
    public void apply(Window window) {
        window.getClass();
    }
}
