/*
 * A group node in a vector image tree: it holds child nodes, draws them under its own transform
 * matrix and an optional clip path, and tracks whether all its children share one solid color. The
 * matrix and clip path are cached and rebuilt in draw only when matrixDirty or dirty is set.
 * addChild passes each new child's paints to updateTint, which maintains transformFree and tint,
 * and then sets the child's parent to layerScope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
   public final ArrayList children = new ArrayList();
   /**
    * True while every fill and stroke seen so far is a solid Brush of one RGB color; once cleared,
    * nothing in this class sets it back to true.
    */
   public boolean transformFree = true;
   /**
    * The shared color while transformFree holds; UNSPECIFIED otherwise.
    */
   public long tint = Color2.UNSPECIFIED;
   public AndroidPath clipPath;
   public List clipItems;
   public boolean dirty;
   public boolean matrixDirty;
   public String name;
   public ContentSlot parent;
   public float pivotX;
   public float pivotY;
   public float rotation;
   public float scaleX;
   public float scaleY;
   public float translateX;
   public float translateY;
   public float[] matrix;
   public final Invalidator layerScope;

   public VectorGroup() {
      int renderId = RenderConstants.ID;
      this.clipItems = EmptyListValue.value;
      this.dirty = true;
      this.layerScope = new Invalidator(16, this);
      this.name = "";
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.matrixDirty = true;
   }

   @Override
   public final void draw(DrawScope scope) {
      if (this.matrixDirty) {
         float[] matrix = this.matrix;
         if (matrix == null) {
            matrix = MatrixOps.identity();
            this.matrix = matrix;
         } else {
            MatrixOps.reset(matrix);
         }

         // Translating to the pivot first, and back by the negative pivot after rotation and
         // scale, makes both act around the pivot point.
         MatrixOps.translate(matrix, this.translateX + this.pivotX, this.translateY + this.pivotY);
         float rotation = this.rotation;
         if (matrix.length >= 16) {
            // Degrees are converted to radians, and the first and second columns are rotated
            // together. For example, 90 degrees gives sin 1 and cos 0, so the new first column is
            // the old second and the new second is the old first negated.
            double radians = rotation * 0.017453292519943295;
            float sin = (float)Math.sin(radians);
            float cos = (float)Math.cos(radians);
            float m0 = matrix[0];
            float m4 = matrix[4];
            float negSin = -sin;
            float m1 = matrix[1];
            float m5 = matrix[5];
            float m2 = matrix[2];
            float m6 = matrix[6];
            float m3 = matrix[3];
            float m7 = matrix[7];
            matrix[0] = m0 * cos + m4 * sin;
            matrix[1] = m1 * cos + m5 * sin;
            matrix[2] = m2 * cos + m6 * sin;
            matrix[3] = m3 * cos + m7 * sin;
            matrix[4] = m0 * negSin + m4 * cos;
            matrix[5] = m1 * negSin + m5 * cos;
            matrix[6] = m2 * negSin + m6 * cos;
            matrix[7] = m3 * negSin + m7 * cos;
         }

         float scaleX = this.scaleX;
         float scaleY = this.scaleY;
         // Only the x and y columns are scaled; the z column is multiplied by 1 and stays as it
         // is.
         if (matrix.length >= 16) {
            matrix[0] *= scaleX;
            matrix[1] *= scaleX;
            matrix[2] *= scaleX;
            matrix[3] *= scaleX;
            matrix[4] *= scaleY;
            matrix[5] *= scaleY;
            matrix[6] *= scaleY;
            matrix[7] *= scaleY;
            matrix[8] *= 1.0F;
            matrix[9] *= 1.0F;
            matrix[10] *= 1.0F;
            matrix[11] *= 1.0F;
         }

         MatrixOps.translate(matrix, -this.pivotX, -this.pivotY);
         this.matrixDirty = false;
      }

      if (this.dirty) {
         // The clip path is rebuilt from clipItems only when dirty is set, reusing the same path
         // object after the first build.
         if (!this.clipItems.isEmpty()) {
            AndroidPath path = this.clipPath;
            if (path == null) {
               path = PathFactory.create();
               this.clipPath = path;
            }

            TextStyleFactory.applyPath(this.clipItems, path);
         }

         this.dirty = false;
      }

      Timer drawContext = scope.getDrawContext();
      long previousSize = drawContext.getSize();
      // The transform is saved before drawing and restored in finally with the previous size, even
      // when a child's draw throws.
      drawContext.transform().save();

      try {
         Timer canvasContext = (Timer)((LocalDatabase)drawContext.canvasWrapper).canvas;
         float[] matrix = this.matrix;
         if (matrix != null) {
            canvasContext.transform().setMatrix(matrix);
         }

         AndroidPath clip = this.clipPath;
         // Clipping needs both non-empty clipItems and a path that has been built.
         if (!this.clipItems.isEmpty() && clip != null) {
            canvasContext.transform().clip(clip);
         }

         ArrayList children = this.children;
         int index = 0;

         for(int count = children.size(); index < count; ++index) {
            ((VectorNode)children.get(index)).draw(scope);
         }
      } finally {
         MathUtils.resetTimer(drawContext, previousSize);
      }
   }

   @Override
   public final ContentSlot getParent() {
      return this.parent;
   }

   @Override
   public final void setParent(Invalidator parent) {
      this.parent = parent;
   }

   public final void addChild(int index, VectorNode child) {
      ArrayList children = this.children;
      // An index inside the list replaces the child there; any larger index appends, so with two
      // children, index 5 puts the new child third.
      if (index < children.size()) {
         children.set(index, child);
      } else {
         children.add(child);
      }

      // The child's paints are merged into this group's tint before its parent is set and the
      // group is invalidated.
      this.updateTint(child);
      child.setParent(this.layerScope);
      this.invalidate();
   }

   /**
    * Unspecified colors are ignored and the first specified color becomes the tint. A later color
    * that differs in red, green or blue clears transformFree. Alpha is not compared, so a
    * half-transparent version of the tint keeps it.
    */
   public final void applyColor(long color) {
      if (this.transformFree) {
         // 16 marks an unspecified color
         if (color == 16L) {
            return;
         }

         long current = this.tint;
         if (current == 16L) {
            this.tint = color;
            return;
         }

         int renderId = RenderConstants.ID;
         if (Color2.red(current) != Color2.red(color) || Color2.green(current) != Color2.green(color) || Color2.blue(current) != Color2.blue(color)) {
            this.transformFree = false;
            this.tint = Color2.UNSPECIFIED;
            return;
         }
      }

   }

   /**
    * A path contributes its fill and stroke when they are Brush instances; any other non-null
    * paint clears transformFree. A child group passes on its tint only if both groups are still
    * transformFree. Other node kinds change nothing.
    */
   public final void updateTint(VectorNode node) {
      if (node instanceof VectorPath) {
         VectorPath path = (VectorPath)node;
         Paint fill = path.fill;
         if (this.transformFree && fill != null) {
            if (fill instanceof Brush) {
               this.applyColor(((Brush)fill).color);
            } else {
               this.transformFree = false;
               this.tint = Color2.UNSPECIFIED;
            }
         }

         Paint stroke = path.stroke;
         if (this.transformFree && stroke != null) {
            if (stroke instanceof Brush) {
               this.applyColor(((Brush)stroke).color);
               return;
            }

            this.transformFree = false;
            this.tint = Color2.UNSPECIFIED;
            return;
         }
      } else if (node instanceof VectorGroup) {
         VectorGroup group = (VectorGroup)node;
         if (group.transformFree && this.transformFree) {
            this.applyColor(group.tint);
            return;
         }

         this.transformFree = false;
         this.tint = Color2.UNSPECIFIED;
      }
   }

   @Override
   public final String toString() {
      // The name comes first, then each child's text, each preceded by a tab and followed by a
      // newline.
      StringBuilder builder = new StringBuilder("VGroup: ");
      builder.append(this.name);
      ArrayList children = this.children;
      int index = 0;

      for(int count = children.size(); index < count; ++index) {
         VectorNode child = (VectorNode)children.get(index);
         builder.append("\t");
         builder.append(child.toString());
         builder.append("\n");
      }

      return builder.toString();
   }
}
