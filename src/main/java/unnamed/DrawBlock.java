/*
 * Draw callback whose behaviour is picked by kind. Kind 0 fills the scope with a rectangle whose
 * alpha is read from a state and clamped. Kind 1 does the same with an unclamped alpha taken from
 * a callback. Any other kind draws a polyline through a list of numbers, scaled between their
 * minimum and maximum. The position long is passed to each draw call unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawBlock implements ContentSlot {
   /**
    * Selects the branch in invoke. Only 0 and 1 are special, and every other value draws the
    * polyline, so data must match the chosen kind or the cast fails.
    */
   public final int kind;
   public final long position;
   public final Object data;

   public DrawBlock(int kind, long position, Object data) {
      this.kind = kind;
      this.position = position;
      this.data = data;
   }

   public DrawBlock(ArrayList values, long position) {
      this(2, position, values);
   }

   public final Object invoke(Object arg) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Object data = this.data;
      switch (kind) {
         case 0: {
            // The state's value is clamped to [0, 1], so 1.7 draws fully opaque and -0.2 draws
            // fully transparent.
            ReadableState state = (ReadableState)data;
            DrawScope scope = (DrawScope)arg;
            float alpha = RangeUtils.coerceIn(((Number)state.getValue()).floatValue(), 0.0F, 1.0F);
            DrawScope.drawRectDefaults(scope, this.position, 0L, alpha, 118);
            return unit;
         }
         case 1: {
            ActionCallback provider = (ActionCallback)data;
            DrawScope scope = (DrawScope)arg;
            // Unlike kind 0, this alpha is not clamped before drawing.
            float alpha = ((Number)provider.invoke()).floatValue();
            DrawScope.drawRectDefaults(scope, this.position, 0L, alpha, 118);
            return unit;
         }
         default: {
            ArrayList values = (ArrayList)data;
            DrawScope scope = (DrawScope)arg;
            scope.getClass();
            Iterator iterator = values.iterator();
            Double boxedMin;
            if (!iterator.hasNext()) {
               boxedMin = null;
            } else {
               double current = ((Number)iterator.next()).doubleValue();
               while (iterator.hasNext()) {
                  current = Math.min(current, ((Number)iterator.next()).doubleValue());
               }
               boxedMin = current;
            }

            // An empty list leaves both extremes null, which become 0. The loop below then draws
            // nothing anyway.
            double min = boxedMin != null ? boxedMin : 0.0;
            Iterator maxIterator = values.iterator();
            Double boxedMax;
            if (!maxIterator.hasNext()) {
               boxedMax = null;
            } else {
               double current = ((Number)maxIterator.next()).doubleValue();
               while (maxIterator.hasNext()) {
                  current = Math.max(current, ((Number)maxIterator.next()).doubleValue());
               }
               boxedMax = current;
            }

            // a zero range falls back to 1 so points can still be scaled
            double range = (boxedMax != null ? boxedMax : 0.0) - min;
            Double nonZeroRange = null;
            if (range != 0.0) {
               nonZeroRange = range;
            }

            double scale = nonZeroRange != null ? nonZeroRange : 1.0;
            int size = values.size();
            // Draws size - 1 segments, so a list with fewer than two values draws no line. For [2,
            // 5, 3], min is 2 and scale is 3, giving two segments that ChartPoints.pointAt places
            // from those numbers.
            for (int i = 1; i < size; i++) {
               long from = ChartPoints.pointAt(scope, values, min, scale, i - 1);
               long to = ChartPoints.pointAt(scope, values, min, scale, i);
               float stroke = scope.toPx(3.0F);
               DrawScope.drawLineDefaults(scope, this.position, from, to, stroke, 0, 496);
            }

            return unit;
         }
      }
   }
}
