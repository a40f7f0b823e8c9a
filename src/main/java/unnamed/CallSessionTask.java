/*
 * The common frame of the call session's small coroutine bodies (JoinedCallTask, SessionCoroutine,
 * RemoteTrackTask, ConnectionStateTask, CameraSwitchJob): each is a two-argument suspend lambda
 * (scope, continuation) that the launchers start; its one step hands on to the call session, and
 * resumes once when that step suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CallSessionTask extends SuspendLambdaBase implements SuspendFunction2 {
    /** 0 before the step ran, 1 while it is suspended. */
    private int label;

    protected CallSessionTask(TaskContinuation completion) {
        super(2, (Continuation) completion);
    }

    /** A fresh copy of this body that reports to completion. */
    protected abstract CallSessionTask copy(TaskContinuation completion);

    /** The body: its value, or COROUTINE_SUSPENDED when it suspended on continuation. */
    protected abstract Object step(Continuation continuation);

    @Override
    public final Continuation<Object> create(TaskContinuation completion, Object receiver) {
        return copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CallSessionTask task = (CallSessionTask) create(continuation instanceof TaskContinuation
                ? (TaskContinuation) continuation : ContinuationView.of((Continuation) continuation), scope);
        return task.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Exceptions.throwOnFailure(result);
        if (label == 1) {
            return UnitValue.INSTANCE;
        }
        label = 1;
        Object outcome = step(this);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return UnitValue.INSTANCE;
    }
}
