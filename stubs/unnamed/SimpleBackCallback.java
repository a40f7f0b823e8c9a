/*
 * Stand-in for the platform back callback of API 33 (no gesture progress): a completed back gesture
 * goes to the owner. kind tells the owner's uses apart (1: a back-gesture input).
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class SimpleBackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final BackCallbackBase owner;

    public SimpleBackCallback(int kind, BackCallbackBase owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        owner.dispatchBack();
    }
}
