/*
 * Stand-in for kotlin.coroutines.CoroutineContext under the name the push service builds its scope's
 * context with. It is the real CoroutineContext interface plus plus(ScopeContext), which keeps the
 * renamed type for the next step; the objects (ContextView, HandlerElement) go straight into kotlinx.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopeContext extends CoroutineContext {
    /** This context with the elements of other added (other's win on equal keys). */
    ScopeContext plus(ScopeContext other);
}
