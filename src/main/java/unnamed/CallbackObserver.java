/*
 * Forwards any error reported to this job to the stored ContentSlot callback, and always reports
 * itself as not cancelled.
 */
package unnamed;

public final class CallbackObserver extends JobSupport {
    public final ContentSlot callback;

    public CallbackObserver(ContentSlot callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.invoke(th);
    }
}
