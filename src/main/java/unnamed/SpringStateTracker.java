/*
 * Tracks a drag offset against a set of anchors. It records the pair of anchor values the offset
 * lies between and the distance between them. Each updateTarget writes the new offset and velocity
 * into the shared DragAnchorState and then recomputes startValue, endValue and span. It moves the
 * current value to the neighbouring anchor once the offset has covered half the span, if
 * confirmValueChange allows it. jumpTo is updateTarget with zero velocity.
 */
package unnamed;

public final class SpringStateTracker {
   public Object startValue;
   public Object endValue;
   public final DragAnchorState state;
   public float span;

   public SpringStateTracker(DragAnchorState state) {
      this.state = state;
      // span stays NaN until an update runs while the previous offset is not NaN.
      this.span = Float.NaN;
   }

   public static void jumpTo(SpringStateTracker tracker, float offset) {
      tracker.updateTarget(offset, 0.0F);
   }

   public final void updateTarget(float offset, float velocity) {
      DragAnchorState state = this.state;
      FloatStateCell offsetState = state.offset;
      float previous = offsetState.readValue();
      offsetState.writeValue(offset);
      state.velocity.writeValue(velocity);
      // When the previous offset was NaN, only the new offset and velocity are stored.
      if (!Float.isNaN(previous)) {
         boolean forward;
         if (offset >= previous) {
            forward = true;
         } else {
            forward = false;
         }

         AnchorSet anchors = state.anchors();
         ValueState current = state.current;
         float currentPosition = anchors.positionOf(current.getValue());
         // When the offset sits exactly on the current anchor, the pair is the current value plus
         // the next anchor in the direction of travel, searched from one unit past the offset. If
         // no such anchor exists, both ends are the current value.
         if (offsetState.readValue() == currentPosition) {
            float target = offsetState.readValue() + (forward ? 1.0F : -1.0F);
            Object next = state.anchors().closestAnchor(target, forward);
            if (next == null) {
               next = current.getValue();
            }

            if (forward) {
               this.startValue = current.getValue();
               this.endValue = next;
            } else {
               this.startValue = next;
               this.endValue = current.getValue();
            }
         } else {
            // Between anchors, the pair is the closest anchor below the offset and the closest
            // above it, each falling back to the current value.
            Object lower = state.anchors().closestAnchor(offsetState.readValue(), false);
            Object start = lower == null ? current.getValue() : lower;
            Object upper = state.anchors().closestAnchor(offsetState.readValue(), true);
            Object end = upper == null ? current.getValue() : upper;
            this.startValue = start;
            this.endValue = end;
         }

         AnchorSet startAnchors = state.anchors();
         Object startValue = this.startValue;
         float startPosition = startAnchors.positionOf(startValue);
         AnchorSet endAnchors = state.anchors();
         Object endValue = this.endValue;
         // For example, anchors at 0 and 300 give a span of 300. A span of 0, with both ends on
         // the same anchor, makes any offset pass the half-span test.
         this.span = Math.abs(startPosition - endAnchors.positionOf(endValue));
         // settle on the neighbouring anchor once more than half the span has been covered
         if (Math.abs(offsetState.readValue() - state.anchors().positionOf(current.getValue())) >= this.span / 2.0F) {
            Object settled;
            if (forward) {
               settled = this.endValue;
            } else {
               settled = this.startValue;
            }

            if (settled == null) {
               settled = current.getValue();
            }

            // For example, with the current anchor at 0, the offset moving forward to 160 and a
            // span of 300: 160 ≥ 150, so the end value is offered and becomes current only if
            // confirmValueChange returns true.
            if ((Boolean) state.confirmValueChange.invoke(settled)) {
               state.updateCurrent(settled);
            }
         }
      }
   }
}
