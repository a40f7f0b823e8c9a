/*
 * Runs the OperationList stored in object slot 0 of the scope. The applier is shifted by the
 * integer in slot 1 when that integer is positive, and the render context is bound to the paint
 * when one is given.
 */
package unnamed;

public final class PrimaryLayoutNode extends EditOperation {

   public static final PrimaryLayoutNode PRIMARY = new PrimaryLayoutNode(0, 2, 1);

   @Override
   public final void execute(PaintScope2 scope, NodeApplier applier, Paint2 paint, Bounds bounds, RenderContext context) {
      IntBox holder = (IntBox)scope.objectAt(1);
      int offset;
      // A missing holder counts as offset 0, so the applier is used unwrapped.
      if (holder != null) {
         offset = holder.value;
      } else {
         offset = 0;
      }

      ((OperationList)scope.objectAt(0)).execute(offset > 0 ? new OffsetApplier(applier, offset) : applier, paint, bounds, context != null ? new ContextBinding(0, context, paint) : null);
   }

   public PrimaryLayoutNode(int first, int second, int third) {
      super(first, second, third);
   }
}
