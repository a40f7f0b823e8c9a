/*
 * Wraps an Android Path so shapes can be built from values that pack two floats into one long,
 * with x in the high 32 bits and y in the low 32 bits. Rounded rectangles, bounds queries and
 * translations each need a temporary RectF, float array or Matrix. These are created on first use,
 * kept in fields and overwritten by later calls. Their contents only mean something right after
 * the call that filled them. Boolean operations write their result into this wrapper's path, and
 * every other mutator edits that path in place.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
   public final Path path;
   /**
    * Shared scratch rectangle: addRoundRect fills it with the rectangle's edges and getBounds
    * fills it with computed bounds, each overwriting the last value.
    */
   public RectF bounds;
   /**
    * Scratch array of eight radii as x,y pairs in the order top-left, top-right, bottom-right,
    * bottom-left, refilled on each addRoundRect call.
    */
   public float[] corners;
   /**
    * Reused by translate, which resets it rather than allocating a new Matrix each time.
    */
   public Matrix matrix;

   public AndroidPath(Path path) {
      this.path = path;
   }

   /**
    * Appends source's contours to target without shifting them. A null source fails the instanceof
    * test and throws UnsupportedOperationException instead of a NullPointerException.
    */
   public static void addPath(AndroidPath target, AndroidPath source) {
      Path targetPath = target.path;
      if (source instanceof AndroidPath) {
         targetPath.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
   }

   /**
    * Copies the round rectangle's edges into the scratch rectangle, unpacks its four packed corner
    * radii into the scratch array, then adds one counterclockwise contour.
    */
   public static void addRoundRect(AndroidPath target, RoundRect roundRect) {
      if (target.bounds == null) {
         target.bounds = new RectF();
      }

      RectF rect = target.bounds;
      long topLeft = roundRect.topLeftRadius;
      long topRight = roundRect.topRightRadius;
      long bottomRight = roundRect.bottomRightRadius;
      long bottomLeft = roundRect.bottomLeftRadius;
      rect.getClass();
      rect.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
      if (target.corners == null) {
         target.corners = new float[8];
      }

      // each radius packs its x in the high 32 bits and its y in the low 32 bits
      float[] radii = target.corners;
      radii.getClass();
      radii[0] = Float.intBitsToFloat((int)(topLeft >> 32));
      radii[1] = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      radii[2] = Float.intBitsToFloat((int)(topRight >> 32));
      radii[3] = Float.intBitsToFloat((int)(topRight & 4294967295L));
      radii[4] = Float.intBitsToFloat((int)(bottomRight >> 32));
      radii[5] = Float.intBitsToFloat((int)(bottomRight & 4294967295L));
      radii[6] = Float.intBitsToFloat((int)(bottomLeft >> 32));
      radii[7] = Float.intBitsToFloat((int)(bottomLeft & 4294967295L));
      Path targetPath = target.path;
      RectF boundsRect = target.bounds;
      boundsRect.getClass();
      float[] cornerRadii = target.corners;
      cornerRadii.getClass();
      targetPath.addRoundRect(boundsRect, cornerRadii, Path.Direction.CCW);
   }

   /**
    * Passing true asks Android for exact bounds rather than control-point bounds. The result is
    * copied into a new Rect2, so callers never hold the scratch rectangle.
    */
   public final Rect2 getBounds() {
      if (this.bounds == null) {
         this.bounds = new RectF();
      }

      RectF rect = this.bounds;
      rect.getClass();
      this.path.computeBounds(rect, true);
      return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
   }

   public final void lineTo(float x, float y) {
      this.path.lineTo(x, y);
   }

   /**
    * Maps the operation code 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION and 4 to
    * REVERSE_DIFFERENCE. Any other code, including 3, falls through to XOR. The combined shape
    * replaces this path, and the call returns Path.op's success flag.
    */
   public final boolean op(AndroidPath first, AndroidPath second, int operation) {
      Path.Op pathOp;
      if (operation == 0) {
         pathOp = Path.Op.DIFFERENCE;
      } else if (operation == 1) {
         pathOp = Path.Op.INTERSECT;
      } else if (operation == 4) {
         pathOp = Path.Op.REVERSE_DIFFERENCE;
      } else if (operation == 2) {
         pathOp = Path.Op.UNION;
      } else {
         pathOp = Path.Op.XOR;
      }

      if (!(first instanceof AndroidPath)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
      Path firstPath = first.path;
      if (!(second instanceof AndroidPath)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
      Path secondPath = second.path;
      return this.path.op(firstPath, secondPath, pathOp);
   }

   public final void quadTo(float x1, float y1, float x2, float y2) {
      this.path.quadTo(x1, y1, x2, y2);
   }

   public final void reset() {
      this.path.reset();
   }

   /**
    * Unpacks dx from the high 32 bits and dy from the low 32 bits of offset. For example, bits
    * encoding 10f and -4f move every point 10 right and 4 up.
    */
   public final void translate(long offset) {
      Matrix current = this.matrix;
      if (current == null) {
         this.matrix = new Matrix();
      } else {
         current.reset();
      }

      current = this.matrix;
      current.getClass();
      current.setTranslate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 4294967295L)));
      Matrix translation = this.matrix;
      translation.getClass();
      this.path.transform(translation);
   }
}
