/*
 * A kotlinx.coroutines.CoroutineScope presented under every renamed scope name the code casts to
 * (CoroutineScope, CoroutineScope2, TaskScope, s40). It holds the real scope's coroutine context (the same
 * Job and dispatcher), so launching from it or cancelling it acts on the real coroutine.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ScopeAdapter implements CoroutineScope, CoroutineScope2, TaskScope, s40 {
    private final CoroutineContext context;

    private ScopeAdapter(CoroutineContext context) {
        this.context = context;
    }

    /** A scope over context, adding a fresh Job when context has none. */
    public static ScopeAdapter of(CoroutineContext context) {
        context = ContextView.unwrap(context);
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new ScopeAdapter(context);
    }

    /** scope itself when it already has every renamed name, otherwise a view of its context. */
    public static ScopeAdapter wrap(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof ScopeAdapter) {
            return (ScopeAdapter) scope;
        }
        return new ScopeAdapter(scope.getCoroutineContext());
    }

    /** receiver under the renamed scope names when it is a kotlinx scope; any other value unchanged. */
    public static Object adapt(Object receiver) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope
                && !(receiver instanceof CoroutineScope && receiver instanceof CoroutineScope2
                        && receiver instanceof TaskScope && receiver instanceof s40)) {
            return wrap((kotlinx.coroutines.CoroutineScope) receiver);
        }
        return receiver;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
