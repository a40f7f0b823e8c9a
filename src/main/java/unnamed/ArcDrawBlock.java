/*
 * Draws one horizontal line across the full width of the draw scope, with its stroke width taken
 * from size in dp. The line sits half a stroke below the top, so the stroke's upper edge lies on y
 * = 0.
 */
package unnamed;

public final class ArcDrawBlock implements ContentSlot {
   public final float size;
   public final long offset;

   public ArcDrawBlock(float size, long offset) {
      this.size = size;
      this.offset = offset;
   }

   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope)arg;
      float strokeDp = this.size;
      float strokeWidth = scope.toPx(strokeDp);
      float value = scope.toPx(strokeDp) / 2.0F;
      // The start is x = 0 and y = half the stroke. With size 2 at a density of 2, the stroke is 4
      // px, so y = 2 and the stroke covers rows 0 to 4.
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(value) & 4294967295L;
      float width = Float.intBitsToFloat((int)(scope.getSize() >> 32));
      value = scope.toPx(strokeDp) / 2.0F;
      long widthBits = Float.floatToRawIntBits(width);
      long yBits = Float.floatToRawIntBits(value) & 4294967295L;
      DrawScope.drawLineDefaults(scope, this.offset, start, yBits | widthBits << 32, strokeWidth, 0, 496);
      return UnitValue.INSTANCE;
   }
}
