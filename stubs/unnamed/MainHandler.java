/*
 * Stand-in for kotlinx-coroutines-android's HandlerContext (the dispatcher behind Dispatchers.Main):
 * a coroutine dispatcher that runs its blocks on a Handler. Hands on to the served library's
 * HandlerDispatcher built from the same Handler.
 */
package unnamed;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainHandler {
    /** The Handler whose looper runs the dispatched blocks. */
    public final Handler handler;
    /** The served dispatcher that posts to handler. */
    public final HandlerDispatcher dispatcher;

    public MainHandler(Handler handler) {
        this.handler = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler, null);
    }
}
