/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a short renamed name of a second
 * obfuscation of the library: copies are made with p(completion, receiver) and the step is r(result).
 * It is a BaseContinuation (a real Continuation) and an h30.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class cp2 extends BaseContinuation implements h30 {
    protected cp2(int arity, h30 completion) {
        super(arity, completion);
    }

    /** A fresh copy reporting to completion, with receiver. */
    public abstract h30 p(h30 completion, Object receiver);

    /** The body's step. */
    public abstract Object r(Object result);

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return p(completion instanceof h30 ? (h30) completion : new Completion(completion), receiver);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }

    /** A real continuation under the name h30; every call goes to it. */
    private static final class Completion implements h30 {
        private final Continuation<Object> target;

        Completion(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
