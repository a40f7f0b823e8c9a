/* Stand-in for kotlin.coroutines.CoroutineContext.Key under its renamed name; it is the real interface. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface m40 extends CoroutineContext.Key<CoroutineContext.Element> {
}
