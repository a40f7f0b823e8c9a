/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another renamed name: a BaseContinuation
 * whose copies can also take their completion as a TaskContinuation (create(TaskContinuation, receiver)),
 * and whose frames are TaskContinuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends BaseContinuation implements TaskContinuation {
    protected SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public Continuation<Object> create(CoroutineContinuation completion, Object receiver) {
        return create(completion instanceof TaskContinuation
                ? (TaskContinuation) completion : ContinuationView.of(completion), receiver);
    }

    /** The copy for bodies that take their completion as a TaskContinuation. */
    public Continuation<Object> create(TaskContinuation completion, Object receiver) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
