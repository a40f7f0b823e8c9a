/*
 * Drops a given number of slots from the end of the writer's current group. It first lets each
 * slot it will drop clean up through forget or release. It then removes the slots and moves the
 * current slot back by the same count.
 */
package unnamed;

public final class ScrollStepNode extends EditOperation {

   public static final ScrollStepNode CONSTANT = new ScrollStepNode(1, 0, 2);

   // Releases the last slots of the current group, then removes them.
   @Override
   public final void execute(PaintScope2 scope, NodeApplier applier, Paint2 writer, Bounds bounds, RenderContext context) {
      int count = scope.intAt(0);
      int group = writer.currentGroup;
      int start = writer.slotStart(writer.groups, writer.groupAddress(group));
      int end = writer.slotEnd(writer.groups, writer.groupAddress(group + 1));

      // Example: a group spanning slots 10 up to 15 with count 2 visits slots 13 and 14; when
      // count is larger, the lower bound stops the loop at the group's first slot.
      for(int index = Math.max(start, end - count); index < end; ++index) {
         Object slot = writer.slots[writer.slotAddress(index)];
         if (slot instanceof Remembered) {
            bounds.forget((Remembered)slot);
         } else if (slot instanceof Releasable) {
            ((Releasable)slot).release();
         }
      }

      if (count <= 0) {
         Rasterizer.fail("Check failed");
      }

      int currentGroup = writer.currentGroup;
      int groupStart = writer.slotStart(writer.groups, writer.groupAddress(currentGroup));
      int removeStart = writer.slotEnd(writer.groups, writer.groupAddress(currentGroup + 1)) - count;
      if (removeStart < groupStart) {
         Rasterizer.fail("Check failed");
      }

      writer.removeSlots(removeStart, count, currentGroup);
      int currentSlot = writer.currentSlot;
      // A current slot at or past the group start moves back by count; with count 2, slot 14
      // becomes 12.
      if (currentSlot >= groupStart) {
         writer.currentSlot = currentSlot - count;
      }

   }

   public ScrollStepNode(int first, int second, int third) {
      super(first, second, third);
   }
}
