/*
 * Stand-in for androidx.core's WindowInsetsCompat.Impl20: the implementation of a compat insets
 * object (host) that wraps one platform WindowInsets. Copying from another implementation takes a
 * copy of its platform insets.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl {
    public final InsetsBuilder host;
    public final WindowInsets platformInsets;

    public InsetsImpl(InsetsBuilder host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsImpl(InsetsBuilder host, InsetsImpl other) {
        this(host, new WindowInsets(other.platformInsets));
    }
}
