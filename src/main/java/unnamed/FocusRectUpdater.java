/*
 * Handles focus-enter events for a node that hosts an Android View. In mode 0, when the view holds
 * no focus yet, it finds the Compose node that has focus. It then shifts that node's bounds from
 * the root view's screen position into the view's, and asks FocusInterop to move focus into the
 * view in the event's direction. A refusal marks the event cancelled. Any other mode only requires
 * that the owner has a view, and both modes return UnitValue.INSTANCE.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRectUpdater extends ArityLambda implements ContentSlot {

   public final int mode;
   public final FocusNode owner;


   public FocusRectUpdater(FocusNode owner, int mode) {
      super(1);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object process(Object value) {
      switch(this.mode) {
         case 0:
            FocusEnterEvent event = (FocusEnterEvent)value;
            View view = CoroutineLauncher.requireView(this.owner);
            // When the view or a descendant already has focus, nothing is requested and the event
            // stays uncancelled.
            if (!view.isFocused() && !view.hasFocus()) {
               FocusOwnerRef focusOwner = ((Dependencies)NodeUtils.requireOwner(this.owner)).getFocusOwner();
               View rootView = CallUiUtils.findRootView(this.owner);
               Integer direction = FocusInterop.toDirection(event.direction);
               int[] rootLocation = new int[2];
               rootView.getLocationOnScreen(rootLocation);
               int[] viewLocation = new int[2];
               view.getLocationOnScreen(viewLocation);
               FocusTarget focused = ComposeHelpers.findFocusedNode(((FocusOwnerImpl)focusOwner).root);
               RectBounds bounds;
               if (focused != null) {
                  bounds = ComposeHelpers.getAlignmentOffset(focused);
               } else {
                  bounds = null;
               }

               // Focused bounds moved from root-view coordinates into this view's coordinates.
               Rect rect = bounds != null
                     ? new Rect((int)bounds.left + rootLocation[0] - viewLocation[0], (int)bounds.top + rootLocation[1] - viewLocation[1], (int)bounds.right + rootLocation[0] - viewLocation[0], (int)bounds.bottom + rootLocation[1] - viewLocation[1])
                     : null;
               // Example: bounds.left 10, with the root at screen x 0 and the view at x 40, gives
               // rect.left -30; rect is null when no node is focused.
               if (!FocusInterop.requestInteropFocus(view, direction, rect)) {
                  event.cancelled = true;
               }
            }

            return UnitValue.INSTANCE;
         default:
            FocusEnterEvent focusEvent = (FocusEnterEvent)value;
            CoroutineLauncher.requireView(this.owner);
            return UnitValue.INSTANCE;
      }
   }
}
