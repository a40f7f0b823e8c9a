/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the Kotlin coroutine bodies
 * extend (they cannot extend the stdlib's internal class). It is BaseContinuation: (arity, completion)
 * construction, create(completion, receiver), invokeSuspend(result).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends BaseContinuation {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
