/*
 * Stand-in for kotlinx.coroutines.Dispatchers as the app code reads it: main is the Main dispatcher
 * (kotlinx-coroutines-android's, over the Android main Looper), dispatcher is Dispatchers.Default (background work
 * such as creating media tracks).
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherProvider {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
