/* Stand-in for kotlinx.coroutines.Dispatchers.IO under its renamed name: a81.a hands on to the served Dispatchers.IO. */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class a81 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private a81() {
    }
}
