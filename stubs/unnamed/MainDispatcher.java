/*
 * The Main dispatcher. Only kotlinx-coroutines-core is served (not the Android module that provides
 * Dispatchers.Main), so this is a kotlinx MainCoroutineDispatcher of our own over the Android main
 * Looper: dispatch posts the block to the main thread's Handler. The immediate variant runs the block at
 * once when already on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher extends MainCoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher(false);

    private final boolean immediate;
    private volatile Handler handler;
    private MainDispatcher immediateVariant;

    private MainDispatcher(boolean immediate) {
        this.immediate = immediate;
    }

    private Handler handler() {
        Handler h = handler;
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler().post(block);
    }

    @Override
    public synchronized MainCoroutineDispatcher getImmediate() {
        if (immediate) {
            return this;
        }
        if (immediateVariant == null) {
            immediateVariant = new MainDispatcher(true);
        }
        return immediateVariant;
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
