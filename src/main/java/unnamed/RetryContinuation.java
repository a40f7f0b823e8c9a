/*
 * Continuation for RoomViewModel.fetchSavedPage: on resume it stores the result, sets the sign bit
 * of label, and calls fetchSavedPage again with itself.
 */
package unnamed;

public final class RetryContinuation extends BaseContinuation {
   public long timestamp;
   public Object result;
   public int label;
   public final RoomViewModel owner;

   public RetryContinuation(RoomViewModel owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSavedPage(null, this);
   }
}
