/*
 * Feeds activity callbacks into a shared AppLifecycleOwner, updating its counters together with
 * the ResumeStartTracker it hands to LifecycleInjector.inject before each activity is created.
 * When the resumed count falls to zero on a pause, the owner's stop runnable is posted with a
 * delay. When the started count falls to zero while dispatch is enabled, ON_STOP is sent and
 * stopDispatched is set so a later start can emit ON_START.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleTracker extends ActivityCallbacks {
    final AppLifecycleOwner var;

    public ActivityLifecycleTracker(AppLifecycleOwner _this) {
        super();
        var = _this;
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        activity.getClass();
        // Below API 29 the tagged report fragment must already exist, because getClass throws on
        // null before the cast.
        if (Build.VERSION.SDK_INT < 29) {
            int n = LifecycleReportFragment.VERSION;
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            fragment.getClass();
            ((LifecycleReportFragment) fragment).initListener = var.initListener;
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        activity.getClass();
        if (--var.resumedCount == 0) {
            Handler handler = var.handler;
            handler.getClass();
            handler.postDelayed(var.stopRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, final Bundle bundle) {
        activity.getClass();
        LifecycleInjector.inject(activity, new ResumeStartTracker(var));
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        activity.getClass();
        if (--var.startedCount == 0 && var.dispatchEnabled) {
            var.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            var.stopDispatched = true;
        }
    }
}
