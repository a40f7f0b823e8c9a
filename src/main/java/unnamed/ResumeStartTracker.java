/*
 * Counts started activities for the shared AppLifecycleOwner and forwards each post-resume to
 * onResumed. When the count rises to one after ON_STOP was dispatched, it sends ON_START and
 * clears stopDispatched, pairing with the stop path in ActivityLifecycleTracker.
 */
package unnamed;

import android.app.Activity;

public final class ResumeStartTracker extends ActivityCallbacks {
    final AppLifecycleOwner var;

    public ResumeStartTracker(AppLifecycleOwner _this) {
        super();
        var = _this;
    }

    @Override
    public void onActivityPostResumed(final Activity activity) {
        activity.getClass();
        var.onResumed();
    }

    @Override
    public void onActivityPostStarted(final Activity activity) {
        activity.getClass();
        if (++var.startedCount == 1 && var.stopDispatched) {
            var.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            var.stopDispatched = false;
        }
    }
}
