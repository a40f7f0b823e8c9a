/*
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the lifecycle of the whole app process,
 * made from the activities' callbacks (ActivityLifecycleTracker, ResumeStartTracker). ON_START comes
 * with the first started activity, ON_RESUME with the first resumed one; ON_PAUSE and ON_STOP come
 * 700 ms after the last activity paused (stopRunnable), so a configuration change (one activity
 * stopping and the next starting) sends neither. The stand-in's registry keeps no events, and
 * nothing here registers the trackers or sets handler.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleSource {

    /** The process lifecycle: events are handed to it and nothing keeps them. */
    public static final class Registry {
        public void handleLifecycleEvent(LifecycleEvent event) {
        }
    }

    public int startedCount;
    public int resumedCount;
    /** True while ON_PAUSE has been sent and no activity resumed since. */
    public boolean dispatchEnabled = true;
    /** True while ON_STOP has been sent and no activity started since. */
    public boolean stopDispatched = true;
    public Handler handler;
    public final Registry registry = new Registry();

    public final Runnable stopRunnable = () -> {
        if (resumedCount == 0) {
            dispatchEnabled = true;
            registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (startedCount == 0 && dispatchEnabled) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            stopDispatched = true;
        }
    };

    public final LifecycleReportFragment.InitListener initListener = new LifecycleReportFragment.InitListener() {
        @Override
        public void onStart() {
            if (++startedCount == 1 && stopDispatched) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_START);
                stopDispatched = false;
            }
        }

        @Override
        public void onResume() {
            onResumed();
        }
    };

    /** An activity resumed: the first one sends ON_RESUME, or cancels a pending pause. */
    public void onResumed() {
        if (++resumedCount == 1) {
            if (dispatchEnabled) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                dispatchEnabled = false;
            } else {
                handler.removeCallbacks(stopRunnable);
            }
        }
    }
}
