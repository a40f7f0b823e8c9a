/*
 * Wraps a single int so it can be compared and hashed by value. equals returns true only for
 * another MotionAxis holding the same int, and toString prints a longer descriptive label.
 */
package unnamed;

public final class MotionAxis {
   public final int value;

   public MotionAxis(int value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      label26: {
         if (other instanceof MotionAxis) {
            int value = ((MotionAxis)other).value;
            if (this.value == value) {
               result = true;
               break label26;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
   }
}
