/*
 * Float animation spec whose vectorize ignores the mapper and wraps itself in a
 * VectorizedFloatSpec. interpolate first asks timeFor for a time, then returns velocityAt for that
 * time with the same start, end and fraction.
 */
package unnamed;

public interface FloatInterpolator extends SpecSource {

   @Override
   default VectorizedSpec vectorize(TwoWayMapper mapper) {
      return new VectorizedFloatSpec(this);
   }

   default float interpolate(float startValue, float endValue, float fraction) {
      return this.velocityAt(this.timeFor(startValue, endValue, fraction), startValue, endValue, fraction);
   }

   float valueAt(long time, float startValue, float endValue, float fraction);

   float velocityAt(long time, float startValue, float endValue, float fraction);

   long timeFor(float startValue, float endValue, float fraction);
}
