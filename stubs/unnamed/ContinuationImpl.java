/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the frame of a suspending function,
 * built with its caller's continuation; invokeSuspend re-enters the function. It is BaseContinuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends BaseContinuation {
    protected ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
