/*
 * The push service's handler for a background coroutine that failed with nothing to catch it: the failure
 * is logged (the work was on behalf of a push message, so there is no screen to report it on).
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailureHandler implements Function2<CoroutineContext, Throwable, Unit> {
    public static final FailureHandler INSTANCE = new FailureHandler();

    private FailureHandler() {
    }

    @Override
    public Unit invoke(CoroutineContext context, Throwable exception) {
        Log.w("RelaiiPush", "Background work failed", exception);
        return Unit.INSTANCE;
    }
}
