/*
 * A real kotlin CoroutineContext presented under the renamed ScopeContext: every call hands on to the
 * context it holds, and plus keeps the renamed type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextView implements ScopeContext {
    public final CoroutineContext context;

    private ContextView(CoroutineContext context) {
        this.context = context;
    }

    /** context under the renamed type (itself when it already has it). */
    public static ScopeContext of(CoroutineContext context) {
        return context instanceof ScopeContext ? (ScopeContext) context : new ContextView(context);
    }

    /** The real context behind a view; any other context as it is. */
    public static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof ContextView ? ((ContextView) context).context : context;
    }

    @Override
    public ScopeContext plus(ScopeContext other) {
        return new ContextView(context.plus(unwrap(other)));
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return new ContextView(context.plus(unwrap(other)));
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return new ContextView(context.minusKey(key));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextView ? context.equals(((ContextView) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
