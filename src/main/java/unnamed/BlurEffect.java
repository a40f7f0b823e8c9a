/*
 * Holds blur radii and an edge treatment code, and builds the matching Android RenderEffect lazily
 * the first time getRenderEffect is called, caching it afterwards. Equality and hashing use only
 * the two radii and the edge treatment, never the cached effect, so two instances with the same
 * settings are equal whether or not either has built its effect yet.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect {
   public final float radiusX;
   public final float radiusY;
   public final int edgeTreatment;
   /**
    * Null until getRenderEffect first runs, then holds the cached effect; it is public and not
    * final, so outside code can also replace it.
    */
   public RenderEffect renderEffect;

   public BlurEffect(float radiusX, float radiusY, int edgeTreatment) {
      this.radiusX = radiusX;
      this.radiusY = radiusY;
      this.edgeTreatment = edgeTreatment;
   }

   public final RenderEffect getRenderEffect() {
      // Builds the effect only once, so repeated calls return the same RenderEffect instance.
      if (this.renderEffect == null) {
         // A zero radius on both axes needs no blur
         if (this.radiusX == 0.0F && this.radiusY == 0.0F) {
            this.renderEffect = RenderEffectUtils.emptyEffect();
         } else {
            // The int edge treatment is converted to a Shader.TileMode only here, at build time.
            this.renderEffect = RenderEffect.createBlurEffect(
               this.radiusX, this.radiusY, CallUiUtils.toTileMode(this.edgeTreatment)
            );
         }
      }

      return this.renderEffect;
   }

   public String toString() {
      return "BlurEffect(renderEffect=" + null + ", radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=" + EdgeTreatments.describe(this.edgeTreatment)
         + ")";
   }

   public int hashCode() {
      int result = Float.hashCode(this.radiusX) * 31;
      result = MathUtils.hashFloat(this.radiusY, result, 31);
      return Integer.hashCode(this.edgeTreatment) + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlurEffect)) {
         return false;
      } else {
         var that = (BlurEffect)other;
         float otherRadiusX = that.radiusX;
         // Uses != on floats, so two distinct instances whose radius is NaN compare unequal.
         return this.radiusX != otherRadiusX ? false : (this.radiusY != that.radiusY ? false : this.edgeTreatment == that.edgeTreatment);
      }
   }
}
