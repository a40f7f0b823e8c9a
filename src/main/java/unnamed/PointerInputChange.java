/*
 * Holds one pointer's current and previous sample (time, packed position and pressed state) plus
 * pressure, type, scroll delta and optional historical samples, together with whether the change
 * was consumed. Consumption is shared along the parent chain. When parent is set, consume and
 * isConsumed both defer to it, so every change linked to the same root reports the same state.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputChange {
   public final long id;
   public final long uptimeMillis;
   public final long position;
   public final boolean pressed;
   public final float pressure;
   public final long previousUptimeMillis;
   public final long previousPosition;
   public final boolean previousPressed;
   /**
    * May stay null; toString then prints an empty list in its place.
    */
   public ArrayList historical;
   public final int type;
   public final long scrollDelta;
   public long originalUptimeMillis;
   public boolean downConsumed;
   public boolean upConsumed;
   /**
    * When set, this change's own consumed flags are no longer read or written.
    */
   public PointerInputChange parent;

   /**
    * The consumed argument sets both downConsumed and upConsumed; originalUptimeMillis starts at
    * 0.
    */
   public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, long scrollDelta) {
      super();
      this.id = id;
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.pressed = pressed;
      this.pressure = pressure;
      this.previousUptimeMillis = previousUptimeMillis;
      this.previousPosition = previousPosition;
      this.previousPressed = previousPressed;
      this.type = type;
      this.scrollDelta = scrollDelta;
      this.originalUptimeMillis = 0L;
      this.downConsumed = isConsumed;
      this.upConsumed = isConsumed;
   }

   /**
    * Always starts unconsumed, then attaches the historical samples and the original event time.
    */
   public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, long originalEventUptime) {
      this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta);
      this.historical = historical;
      this.originalUptimeMillis = originalEventUptime;
   }

   /**
    * Example: with the chain a → b → c, a.consume() recurses to c and sets c's two flags. a and b
    * keep their own flags, yet all three report consumed.
    */
   public final void consume() {
      PointerInputChange parent = this.parent;
      if (parent == null) {
         this.downConsumed = true;
         this.upConsumed = true;
      } else {
         if (parent != null) {
            parent.consume();
         }

      }
   }

   public final boolean isConsumed() {
      PointerInputChange parent = this.parent;
      if (parent != null) {
         return parent.isConsumed();
      } else {
         // Either flag counts, so a change built with isConsumed true reports consumed.
         return this.downConsumed || this.upConsumed;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PointerInputChange(id=").append(AccountSwitcher.formatPointerId(this.id)).append(", uptimeMillis=").append(this.uptimeMillis).append(", position=").append(LayoutOffset.format(this.position)).append(", pressed=").append(this.pressed).append(", pressure=").append(this.pressure).append(", previousUptimeMillis=").append(this.previousUptimeMillis).append(", previousPosition=").append(LayoutOffset.format(this.previousPosition)).append(", previousPressed=").append(this.previousPressed).append(", isConsumed=").append(this.isConsumed()).append(", type=").append(PointerTypes.format(this.type)).append(", historical=");
      Object history = this.historical;
      return builder.append(history == null ? EmptyItems.LIST : history).append(",scrollDelta=").append(LayoutOffset.format(this.scrollDelta)).append(')').toString();
   }
}
