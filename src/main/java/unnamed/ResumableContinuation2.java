/*
 * invokeSuspend stores the result, sets the sign bit of label (label 1 becomes 0x80000001), and
 * re-enters function with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// CPS state machine wrapper
public final class ResumableContinuation2 extends BaseContinuation {
  public final SuspendFunction function;
  public SuspendFunction pendingFunction;
  public ResumableContinuation2(SuspendFunction pFunction, Continuation pContinuation) {
    super(pContinuation);
    function = pFunction;
  }
  public Object savedState;
  public int label;
  @Override
  public final Object invokeSuspend(Object pResult) {
    result = pResult;
    label |= Integer.MIN_VALUE;
    return this.function.invoke(null, this);
  }
  public Object result;

}
