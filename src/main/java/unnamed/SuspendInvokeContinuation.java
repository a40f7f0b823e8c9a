/*
 * Continuation frame that saves lock state and the resumed result for lockAndInvoke, and re-enters
 * it on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public LockedOwner owner;
    public SyncLock mutex;
    public boolean acquired;
    public Object result;
    public int label;
    public final LockedOwner instance;

    public SuspendInvokeContinuation(LockedOwner lockedOwner, Continuation continuation) {
        super(continuation);
        this.instance = lockedOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed before lockAndInvoke runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return LockedOwner.lockAndInvoke(this.instance, false, this);
    }
}
