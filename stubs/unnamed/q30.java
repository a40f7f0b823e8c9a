/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its short renamed name: the frame of
 * a suspending function, whose step is named q(result). It is a BaseContinuation (real Continuation) and
 * an o30.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class q30 extends BaseContinuation implements o30 {
    protected q30(Continuation<Object> completion) {
        super(completion);
    }

    protected q30(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** The frame's step. */
    public abstract Object q(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }
}
