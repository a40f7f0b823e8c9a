/*
 * Continuation frame for ScrollController.s that stores the resumed result and calls s again with
 * itself.
 */
package unnamed;

public final class SuspendingContinuation extends q30 {

    public final ScrollController owner;

    public ScrollController savedController;

    public Object result;

    public int label;

    public SuspendingContinuation(ScrollController scrollController, q30 completion) {
        super(completion);
        this.owner = scrollController;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag this frame as resumed before s runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.s(this);
    }
}
