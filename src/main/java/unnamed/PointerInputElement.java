/*
 * Modifier element that describes a pointer-input handler keyed by one or two objects. create
 * builds a PointerHandlerNode from the element's fields. update copies them into an existing node
 * and resets its pointer input when a key or the handler's class changes. Equality needs equal
 * keys and the very same handler instance.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends ModifierNodeElement {

   public final Object key;
   public final Object extraKey;
   public final PointerInputEventHandler handler;

   public PointerInputElement(Object key, Object extraKey, PointerInputEventHandler handler, int mask) {
      // Bit 2 of the mask marks the extra key as left out.
      Object actualExtraKey = (mask & 2) != 0 ? null : extraKey;
      this.key = key;
      this.extraKey = actualExtraKey;
      this.handler = handler;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PointerInputElement) {
            PointerInputElement element = (PointerInputElement)other;
            Object otherKey = element.key;
            if (!Objects2.areEqual(this.key, otherKey) || !Objects2.areEqual(this.extraKey, element.extraKey) || this.handler != element.handler) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final ModifierNode2 create() {
      return new PointerHandlerNode(this.key, this.extraKey, this.handler);
   }

   @Override
   public final void update(ModifierNode2 handlerNode) {
      PointerHandlerNode handlerInputHandler = (PointerHandlerNode)handlerNode;
      // A changed key, a changed extra key or a handler of another class each force a reset; a new
      // handler instance of the same class is swapped in without one.
      boolean resetHandlers = !Objects2.areEqual(handlerInputHandler.key, this.key);
      handlerInputHandler.key = this.key;

      boolean reset;
      reset = !Objects2.areEqual(handlerInputHandler.extraKey, this.extraKey) ? true : resetHandlers;
      handlerInputHandler.extraKey = this.extraKey;
      if (handlerInputHandler.handler.getClass() != this.handler.getClass()) {
         reset = true;
      }

      if (reset) {
         handlerInputHandler.resetPointerInput();
      }

      // The handler is replaced only after any reset has run.
      handlerInputHandler.handler = this.handler;
   }

   @Override
   public int hashCode() {
      Object keyValue = this.key;
      int extraHash = 0;
      int result;
      if (keyValue != null) {
         result = keyValue.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      keyValue = this.extraKey;
      if (keyValue != null) {
         extraHash = keyValue.hashCode();
      }

      // Null keys hash as 0. Example: key hash 1, extra key hash 2 and handler hash 3 give (31 +
      // 2) * 961 + 3 = 31716.
      return this.handler.hashCode() + (result + extraHash) * 961;
   }
}
