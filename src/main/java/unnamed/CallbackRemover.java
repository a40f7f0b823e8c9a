/*
 * Disposing removes the stored callback from the owner's handler; owner and callback are fixed at
 * construction, so every dispose targets the same pair.
 */
package unnamed;

public final class CallbackRemover implements Disposable {
    public final CallbackOwner owner;
    public final Callback callback;

    public CallbackRemover(CallbackOwner owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        Callback callback = this.callback;
        this.owner.handler.removeCallbacks(callback);
    }
}
