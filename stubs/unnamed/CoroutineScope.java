/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under the name the app code imports from this package.
 * It is the real kotlinx interface (nothing added; through MessagingScope, the name the push code reads
 * the same scope by), so any such scope goes straight into kotlinx; the
 * app's own scopes are made with CoroutineScope.of(context), and the scope that kotlinx hands to a
 * coroutine body is presented under this name by ScopeAdapter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends MessagingScope {
    /**
     * A scope over context, adding a Job when the context has none (as kotlinx's CoroutineScope(context)
     * does), so that cancelling the scope cancels what was launched in it.
     */
    static ScopeAdapter of(CoroutineContext context) {
        return ScopeAdapter.of(context);
    }

    /** The given kotlinx scope under this name (the same object when it already is one). */
    static ScopeAdapter wrap(kotlinx.coroutines.CoroutineScope scope) {
        return ScopeAdapter.wrap(scope);
    }
}
