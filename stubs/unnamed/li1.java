/* Stand-in for kotlinx.coroutines.NonCancellable under its renamed holder: f is the real NonCancellable context. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NonCancellable;

public final class li1 {
    public static final CoroutineContext f = NonCancellable.INSTANCE;

    private li1() {
    }
}
