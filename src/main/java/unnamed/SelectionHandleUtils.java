/*
 * Holds a shared key named for selection-handle info, plus a helper that moves a packed x,y point.
 */
package unnamed;

public abstract class SelectionHandleUtils {
   public static final ComparisonSpec selectionHandleInfo = new ComparisonSpec("SelectionHandleInfo");

   /**
    * Subtracts 1 from y and keeps x, both unpacked from a long with x in the high bits. For
    * example, (10, 5) becomes (10, 4).
    */
   public static final long shiftUp(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float y = Float.intBitsToFloat((int)(packed & 4294967295L)) - 1.0F;
      long xBits = Float.floatToRawIntBits(x);
      long yBits = Float.floatToRawIntBits(y) & 4294967295L;
      return xBits << 32 | yBits;
   }
}
