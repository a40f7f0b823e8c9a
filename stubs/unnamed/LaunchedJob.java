/*
 * The coroutine that CoroutineLauncher.launch starts: a kotlinx standalone coroutine (kotlinx's own
 * AbstractCoroutine, as kotlinx.coroutines.launch builds one) that is also a CoroutineJob. A failure that
 * no parent takes is handed to the context's CoroutineExceptionHandler, as kotlinx's launch does.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

final class LaunchedJob extends AbstractCoroutine<Object> implements CoroutineJob {
    LaunchedJob(CoroutineContext parentContext) {
        super(parentContext, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
