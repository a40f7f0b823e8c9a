/*
 * Stand-in: a readable name of kotlin's CoroutineContext. It is the served
 * kotlin.coroutines.CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextRef extends CoroutineContext {
}
