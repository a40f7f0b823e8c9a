/*
 * Stand-in for the Kotlin coroutine body base (kotlin.coroutines.jvm.internal.SuspendLambda and
 * ContinuationImpl): the base of the app's hand-lowered coroutine bodies, in Java and in Kotlin.
 *
 * A body is built as a template with (arity, completion) and copied for each run by
 * create(completion, receiver) (note the argument order the callers use), or built as the frame of a
 * suspending call with (completion) only. Its step is invokeSuspend(result); some bodies name the step
 * runStep(result) or resume(result) instead, and each default hands on to the next, so a body overrides
 * whichever it names. The frame machinery itself (resuming, handing the result to the completion,
 * running on the coroutine's dispatcher) is CoroutineFrame, which works with the real
 * kotlin.coroutines.Continuation objects of kotlinx.coroutines; CoroutineLauncher starts bodies in real
 * kotlinx jobs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseContinuation extends CoroutineFrame implements CoroutineContinuation {
    /** Number of arguments the body takes as a function (-1 for the frame of a suspending call). */
    private final int arity;

    protected BaseContinuation(int arity, Continuation<Object> completion) {
        super(completion, null);
        this.arity = arity;
    }

    protected BaseContinuation(Continuation<Object> completion) {
        this(-1, completion);
    }

    /** A frame that runs in an explicit context instead of its completion's. */
    protected BaseContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
        this.arity = -1;
    }

    /**
     * Makes a fresh copy of this body that reports to completion and runs with receiver. Bodies that can
     * be started override it.
     */
    public Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return create(completion instanceof CoroutineContinuation
                ? (CoroutineContinuation) completion : ContinuationView.of(completion), receiver);
    }

    /** The same copy for bodies that take their completion under the name CoroutineContinuation. */
    public Continuation<Object> create(CoroutineContinuation completion, Object receiver) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) throws Exception {
        return runStep(result);
    }

    /** The body's step under the name some bodies use; by default the step named resume. */
    public Object runStep(Object result) {
        return resume(result);
    }

    /** The body's step under the name some frames use. A body must override one of the three. */
    public Object resume(Object result) {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** The coroutine context this body runs in (its completion's). */
    public final CoroutineContext context() {
        return getContext();
    }
}
