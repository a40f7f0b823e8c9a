/*
 * Presents a real kotlin.coroutines.Continuation under the renamed continuation interfaces that some
 * lowered bodies take (CoroutineContinuation, TaskContinuation, Resumable, o30). It hands every call on to
 * the continuation it wraps, keeping its context object, so a frame that completes into it completes the
 * real one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationView implements TaskContinuation, Resumable, o30 {
    public final Continuation<Object> target;

    private ContinuationView(Continuation<Object> target) {
        this.target = target;
    }

    /** Returns continuation itself when it already has every renamed interface, else a view of it. */
    @SuppressWarnings("unchecked")
    public static ContinuationView of(Continuation<?> continuation) {
        if (continuation instanceof ContinuationView) {
            return (ContinuationView) continuation;
        }
        return new ContinuationView((Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
