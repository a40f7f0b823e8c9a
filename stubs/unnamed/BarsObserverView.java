/* Stand-in for androidx.activity's edge-to-edge helper view, renamed: a hidden, non-drawing view
 * in the decor that re-applies the system bar styles whenever the configuration changes (the
 * system may reset bar colours and icon appearance then). */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class BarsObserverView extends View {
    public final Runnable apply;

    public BarsObserverView(Runnable apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        apply.run();
    }
}
