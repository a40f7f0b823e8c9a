/*
 * Stand-in for kotlinx.coroutines.Dispatchers as some Kotlin code reads it: io is Dispatchers.IO.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    /** Dispatchers.Default, for CPU work such as decoding images. */
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
