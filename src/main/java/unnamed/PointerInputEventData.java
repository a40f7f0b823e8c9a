/*
 * Immutable record of one pointer's state in an input event: id, uptime, screen and local
 * positions, down flag, pressure, type, hover flag, historical samples, scroll delta and original
 * position. Several long fields are compared and printed through the LayoutOffset and
 * AccountSwitcher helpers rather than as plain numbers. equals and hashCode cover all eleven
 * fields in the same order, so two events match only when every field, including the contents of
 * the historical list, agrees.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
   public final long id;
   public final long uptime;
   public final long positionOnScreen;
   public final long position;
   public final boolean down;
   public final float pressure;
   public final int type;
   public final boolean activeHover;
   /**
    * Must be non-null, because equals, hashCode and toString use it directly.
    */
   public final ArrayList historical;
   public final long scrollDelta;
   public final long originalEventPosition;

   public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, long originalEventPosition) {
      this.id = id;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.originalEventPosition = originalEventPosition;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PointerInputEventData) {
         PointerInputEventData data = (PointerInputEventData)other;
         // Pressure is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
         // unlike ==; the offset-like longs go through LayoutOffset.sameOffset.
         if (AccountSwitcher.sameLong(this.id, data.id) && this.uptime == data.uptime && LayoutOffset.sameOffset(this.positionOnScreen, data.positionOnScreen) && LayoutOffset.sameOffset(this.position, data.position) && this.down == data.down && Float.compare(this.pressure, data.pressure) == 0 && this.type == data.type && this.activeHover == data.activeHover && this.historical.equals(data.historical) && LayoutOffset.sameOffset(this.scrollDelta, data.scrollDelta) && LayoutOffset.sameOffset(this.originalEventPosition, data.originalEventPosition)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded into a 31-multiplier chain through the MathUtils and BooleanHashing
      // helpers, in the same order as equals.
      int idHash = Long.hashCode(this.id) * 31;
      int uptimeHash = MathUtils.hashLong(this.uptime, idHash, 31);
      int screenHash = MathUtils.hashLong(this.positionOnScreen, uptimeHash, 31);
      int downHash = BooleanHashing.hashBoolean(MathUtils.hashLong(this.position, screenHash, 31), 31, this.down);
      int pressureHash = MathUtils.hashFloat(this.pressure, downHash, 31);
      int hoverHash = BooleanHashing.hashBoolean(MathUtils.hashInt(this.type, pressureHash, 31), 31, this.activeHover);
      // The list's hash depends on its elements, so changing historical after using the event as a
      // key changes its hash.
      int historicalHash = (this.historical.hashCode() + hoverHash) * 31;
      int scrollHash = MathUtils.hashLong(this.scrollDelta, historicalHash, 31);
      // The last field is added without a trailing multiply.
      return Long.hashCode(this.originalEventPosition) + scrollHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PointerInputEventData(id=");
      builder.append(AccountSwitcher.formatId(this.id));
      builder.append(", uptime=");
      builder.append(this.uptime);
      builder.append(", positionOnScreen=");
      builder.append(LayoutOffset.formatOffset(this.positionOnScreen));
      builder.append(", position=");
      builder.append(LayoutOffset.formatOffset(this.position));
      builder.append(", down=");
      builder.append(this.down);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", type=");
      // The type is printed by name through PointerType rather than as its int code.
      builder.append(PointerType.name(this.type));
      builder.append(", activeHover=");
      builder.append(this.activeHover);
      builder.append(", historical=");
      builder.append(this.historical);
      builder.append(", scrollDelta=");
      builder.append(LayoutOffset.formatOffset(this.scrollDelta));
      builder.append(", originalEventPosition=");
      builder.append(LayoutOffset.formatOffset(this.originalEventPosition));
      builder.append(')');
      return builder.toString();
   }
}
