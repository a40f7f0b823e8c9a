/*
 * StateValue exposing an observable IntRange built once around a starting position, with
 * structural equality deciding when the range counts as changed.
 */
package unnamed;

public final class TimeWindow implements StateValue {
   public final MutableState range;
   public int position;

   public TimeWindow(int position) {
      super();
      // Snap to a multiple of 30 and keep a margin around it.
      int snapped = position / 30 * 30;
      // E.g. position 95 snaps to 90 and gives bounds 0 and 220; position 250 snaps to 240 and
      // gives 140 and 370.
      IntRange window = ChatErrors.rangeOf(Math.max(snapped - 100, 0), snapped + 130);
      StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
      this.range = new MutableState(window, policy);
      this.position = position;
   }

   @Override
   public final Object getValue() {
      return (IntRange)this.range.getValue();
   }
}
