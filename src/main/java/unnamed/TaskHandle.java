package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A handle to a unit of work that can be started, cancelled, joined and observed for completion.
 */
public interface TaskHandle extends ContextElement {

    public Object join(Suspension continuation);

    /**
     * Returns an InvokableDisposable for the registered handler. Both flags are chosen per call,
     * unlike invokeOnCompletionHandler, which takes none.
     */
    public InvokableDisposable invokeOnCompletion(boolean invokeImmediately, boolean unregisterOnCompletion, CompletionListener handler);

    public boolean isActive();

    public void cancel(CancellationException callCause);

    public cv attachChild(final CoroutineJob child);

    public CancellationException getCancellationException();

    public boolean start();

    public InvokableDisposable invokeOnCompletionHandler(ContentSlot handler);
}
