/*
 * Turns a stored response, view model and flag word into a two-argument callback that calls a
 * render function with the composer it is given. The variant set at construction picks the
 * renderer: 0 and 1 both call StreamBytes.render, and any other value calls MessageViews.render.
 * The second argument is never read.
 */
package unnamed;

public final class ComposableWrapper2 implements SuspendFunction2 {
   public final int variant;
   public final StreamState response;
   public final RoomViewModel viewModel;
   public final int flags;

   public ComposableWrapper2(StreamState response, RoomViewModel viewModel, int flags, int variant) {
      this.variant = variant;
      this.response = response;
      this.viewModel = viewModel;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      int flags = this.flags;
      RoomViewModel viewModel = this.viewModel;
      StreamState response = this.response;
      UiComposer composer = (UiComposer) o;
      switch (variant) {
         case 0:
            // Every branch sets bit 0 before passing the flags to ChangedBits.updateFlags. For
            // example, flags 4 become 5 before the update.
            StreamBytes.render(response, viewModel, composer, ChangedBits.updateFlags(flags | 1));
            return unit;
         case 1:
            StreamBytes.render(response, viewModel, composer, ChangedBits.updateFlags(flags | 1));
            return unit;
         default:
            MessageViews.render(response, viewModel, composer, ChangedBits.updateFlags(flags | 1));
            return unit;
      }
   }
}
