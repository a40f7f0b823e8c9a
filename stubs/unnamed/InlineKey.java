/*
 * Stand-in for a toolkit coroutine-context key object: the key of the SizedElement context
 * elements (Controller.sizedElementKey), a kotlin.coroutines.CoroutineContext.Key equal only to
 * itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class InlineKey implements CoroutineContext.Key<SizedElement> {
}
