/*
 * Suspension frame for PointerGestures.awaitEvent. It keeps the pointer-related locals and resume
 * label across suspension, and each resume re-enters awaitEvent with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends BaseContinuation {
   public PointerInputChange scope;
   public PointerOwner owner;
   public PointerState state;
   public Object result;
   public int label;

   public ResumableContinuation(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label lets the re-entered function tell a resumption from a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return PointerGestures.awaitEvent((PointerInputChange)null, 0L, this);
   }
}
