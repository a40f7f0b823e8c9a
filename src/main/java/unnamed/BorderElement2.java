/*
 * Carries a shape, brush and insets into a BorderNode2. create builds a fresh node from them.
 * update copies them onto an existing node, asks the node to recreate its magnifier when the
 * insets, attached view or density differ from before, and always ends with a refresh. Equality is
 * by identity only, so any new element instance counts as changed even when its fields match.
 */
package unnamed;

import android.view.View;

public final class BorderElement2 extends ModifierNodeElement {
   public final Shape2 shape;
   public final MagnifierCreator brush;
   public final ViewInteractionProvider insets;

   public BorderElement2(Shape2 shape, MagnifierCreator brush, ViewInteractionProvider insets) {
      this.shape = shape;
      this.brush = brush;
      this.insets = insets;
   }

   @Override
   public boolean equals(Object other) {
      return this == other;
   }

   @Override
   public ModifierNode2 create() {
      return new BorderNode2(this.shape, this.brush, this.insets);
   }

   @Override
   public int hashCode() {
      // Folds the shape hash together with fixed constants using multiplier 31, then adds the
      // brush and insets hashes the same way; no other field affects the result.
      int result = BooleanHashing.hashBoolean(MathUtils.hashFloat(Float.NaN, MathUtils.hashFloat(Float.NaN, MathUtils.hashLong(9205357640488583168L, BooleanHashing.hashBoolean(MathUtils.hashFloat(Float.NaN, this.shape.hashCode() * 961, 31), 31, true), 31), 31), 31), 31, true);
      int combined = (this.brush.hashCode() + result) * 31;
      return this.insets.hashCode() + combined;
   }

   @Override
   public void update(ModifierNode2 node) {
      BorderNode2 borderNode = (BorderNode2)node;
      // Read before the fields are overwritten so the comparison below sees the node's old values.
      ViewInteractionProvider previousInsets = borderNode.insets;
      View previousView = borderNode.view;
      DensityScope previousDensity = borderNode.density;
      borderNode.shape = this.shape;
      borderNode.brush = this.brush;
      ViewInteractionProvider newInsets = this.insets;
      borderNode.insets = newInsets;
      View currentView = CallUiUtils.requireView(borderNode);
      DensityScope currentDensity = NodeUtils.requireLayoutNode(borderNode).density;
      if (borderNode.magnifier != null) {
         ComparisonSpec spec = BorderDefaults.DEFAULT_SPEC;
         if ((!Float.isNaN(Float.NaN) || !Float.isNaN(Float.NaN)) && !newInsets.isEnabled() || !Dimension.areEqual(Float.NaN, Float.NaN) || !Dimension.areEqual(Float.NaN, Float.NaN) || !newInsets.equals(previousInsets) || !currentView.equals(previousView) || !Objects2.areEqual(currentDensity, previousDensity)) {
            borderNode.recreate();
         }
      }

      borderNode.refresh();
   }
}
