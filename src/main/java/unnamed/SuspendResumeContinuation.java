/*
 * Continuation state for a suspending call that re-enters GestureUtils.awaitNext with itself after
 * it resumes.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {
    public SuspendTarget target;
    public Object result;
    public int label;

    public SuspendResumeContinuation(Resumable completion) {
        super(completion);
    }

    @Override // unnamed.Continuation2
    public final Object resume(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered function that it is resuming, not
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return GestureUtils.awaitNext(null, null, this);
    }
}
