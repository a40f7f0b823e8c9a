/*
 * Stand-in for the element kotlinx.coroutines' CoroutineExceptionHandler { context, exception -> ... }
 * builds: a real CoroutineExceptionHandler that hands each uncaught coroutine failure to handler, a
 * function of (context, exception). kind records which of the merged element variants the code asked
 * for; the push service uses the exception-handler one (1).
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class HandlerElement extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler, ScopeContext {
    public final Function2 handler;
    public final int kind;

    public HandlerElement(Function2 handler, int kind) {
        super(CoroutineExceptionHandler.Key);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        handler.invoke(context, exception);
    }

    @Override
    public ScopeContext plus(ScopeContext other) {
        return ContextView.of(plus((CoroutineContext) other));
    }
}
