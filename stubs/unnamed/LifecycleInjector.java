/*
 * Stand-in for androidx.lifecycle's ReportFragment.LifecycleCallbacks.registerIn: from API 29 an
 * activity reports its own pre/post lifecycle callbacks, so callbacks register on the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class LifecycleInjector {
    private LifecycleInjector() {
    }

    public static void inject(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
