/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under another renamed name: the frame of a
 * suspending function whose step is named resume(result). It is BaseContinuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends BaseContinuation {
    protected Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
