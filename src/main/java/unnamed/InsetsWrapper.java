/*
 * Thin subclass that builds insets either from platform WindowInsets or from another wrapper.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsWrapper extends InsetsImpl {
    public InsetsWrapper(InsetsBuilder host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public InsetsWrapper(InsetsBuilder host, InsetsWrapper other) {
        super(host, other);
    }
}
