/* Stand-in for androidx.activity's edge-to-edge implementation interface (EdgeToEdgeImpl), renamed:
 * one implementation per API level styles the system bars of a window. */
package unnamed;

import android.view.View;
import android.view.Window;

public interface BarsStyler {
    /**
     * Lays the window out behind the system bars and gives the status and navigation bars the
     * colour and icon appearance for their dark flags: the style's dark scrim and light icons
     * when a bar is dark, its light scrim and dark icons otherwise.
     */
    void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark);

    /** Lets the window draw into the display cutout where the API level allows it. */
    void apply(Window window);
}
