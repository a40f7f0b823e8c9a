/*
 * Runs a Kotlin suspend call to completion from Java code that may block (a receiver's or a job's
 * background thread): body receives the continuation to pass as the suspend call's last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class BlockingCalls {
    private BlockingCalls() {
    }

    public static <T> T run(Function1<Continuation<? super T>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.invoke(continuation));
    }
}
