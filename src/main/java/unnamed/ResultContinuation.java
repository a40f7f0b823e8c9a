/*
 * A continuation frame for Objects2.awaitResult: invokeSuspend stores the resumed value, sets the
 * sign bit of label and re-enters awaitResult with itself.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public int label;
    public Object result;

    public ResultContinuation(o30 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return Objects2.awaitResult(null, null, this);
    }
}
