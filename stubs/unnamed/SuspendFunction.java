/*
 * Stand-in for a suspend function of one argument as Java sees it (Kotlin's `suspend (T) -> R`):
 * invoke takes the argument and the continuation, and returns the result or the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
    Object invoke(Object argument, Continuation continuation);
}
