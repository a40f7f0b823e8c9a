/*
 * Two-step state machine that starts a block with a receiver and then hands back the block's
 * result. At label 0 it rethrows a failed input, checks that the block takes two arguments, and
 * invokes it with the receiver and this continuation. At label 1 it rethrows a failure or returns
 * the resumed value. Any later call reports that the coroutine already completed and returns null.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public final SuspendFunction2 block;
    public final ResumeTarget receiver;

    public SuspendContinuation(ResumeTarget completion, CoroutineContextRef context, SuspendFunction2 block, ResumeTarget receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // label advances before the block is invoked, so a resume after the block suspends
                // lands in case 1.
                this.label = 1;
                Exceptions.throwOnFailure(obj);
                SuspendFunction2 function2 = this.block;
                TypeChecks.checkFunctionArity(2, function2);
                return function2.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                Exceptions.throwOnFailure(obj);
                return obj;
            default:
                Errors.illegalState("This coroutine had already completed");
                return null;
        }
    }
}
