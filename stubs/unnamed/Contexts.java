/*
 * Stand-in for kotlin.coroutines.CoroutineContext.plus as the code calls it statically: the sum of two
 * real contexts (kotlin's own plus), under the renamed ScopeContext type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Contexts {
    private Contexts() {
    }

    public static ScopeContext plus(CoroutineContext first, CoroutineContext second) {
        return ContextView.of(ContextView.unwrap(first).plus(ContextView.unwrap(second)));
    }
}
