/*
 * Holds the suspended state of RoomViewModel.restoreSession: an account, a long, the last result
 * and a state label. Resuming stores the result, sets the top bit of label and re-enters
 * restoreSession with this frame.
 */
package unnamed;

public final class AccountContinuation extends q30 {
   public Account account;
   public long savedLong;
   public Object result;
   public int label;
   public final RoomViewModel viewModel;

   public AccountContinuation(RoomViewModel viewModel, q30 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   // The frame for a first call from any caller, not only from another frame.
   public AccountContinuation(RoomViewModel viewModel, kotlin.coroutines.Continuation<Object> completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RoomViewModel.restoreSession(this.viewModel, this);
   }
}
