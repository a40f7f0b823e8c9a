/*
 * Stand-in for Compose foundation's gesture helpers (the suspending awaitPointerEvent family) under a
 * renamed name. The stand-in has no pointer input: no event is ever delivered by the toolkit, so a
 * fresh wait suspends until someone resumes its frame with a result, and that result is what the
 * call returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class GestureUtils {
    private GestureUtils() {
    }

    /**
     * Awaits the next event in target. continuation is either the caller's continuation (a fresh
     * call) or this wait's own frame, resumed with the event (its label's top bit set by resume).
     */
    @SuppressWarnings("unchecked")
    public static Object awaitNext(SuspendTarget target, Object pass, Continuation<?> continuation) {
        SuspendResumeContinuation frame;
        if (continuation instanceof SuspendResumeContinuation
                && (((SuspendResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendResumeContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new SuspendResumeContinuation(continuation instanceof Resumable
                    ? (Resumable) continuation : ContinuationView.of(continuation));
        }
        switch (frame.label) {
            case 0:
                // A fresh wait: keep the scope and suspend until the frame is resumed with an event.
                frame.target = target;
                frame.label = 1;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                frame.target = null;
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
