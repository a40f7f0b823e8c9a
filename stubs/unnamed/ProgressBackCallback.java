/*
 * Stand-in for the platform back callback of API 34 and later (OnBackAnimationCallback, which also
 * reports the gesture's start, progress and cancellation; those keep the platform's defaults): a
 * completed back gesture goes to the owner.
 */
package unnamed;

import android.window.OnBackAnimationCallback;

public final class ProgressBackCallback implements OnBackAnimationCallback {
    public final BackCallbackBase owner;

    public ProgressBackCallback(BackCallbackBase owner) {
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        owner.dispatchBack();
    }
}
