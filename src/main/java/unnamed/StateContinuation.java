/*
 * Suspended frame for RoomViewModel.handleState; resuming records the result, sets the label's top
 * bit and calls handleState again with a null first argument and this frame.
 */
package unnamed;

public final class StateContinuation extends q30 {
   public Object result;
   public int label;
   public final RoomViewModel viewModel;

   public StateContinuation(RoomViewModel viewModel, q30 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.handleState(null, this);
   }
}
