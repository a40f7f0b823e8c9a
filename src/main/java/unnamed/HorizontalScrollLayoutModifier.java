/*
 * Layout modifier that measures content wider than the available space at its full width, then
 * reports a width clipped to the incoming maximum and hands placement to a MeasureLambda that
 * receives this modifier, the scope, the placeable and the clipped width. It carries the scroller
 * position, cursor offset, transformed text and layout result provider used during that placement,
 * and equality covers all four.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {

    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final ActionCallback textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, ActionCallback textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, Measurable measurable, long incoming) {
        long constraints;
        // If the content's maximum intrinsic width at the incoming max height fits within the max
        // width, the incoming constraints are used unchanged.
        if (measurable.maxIntrinsicWidth(Constraints.maxHeight(incoming)) < Constraints.maxWidth(incoming)) {
            constraints = incoming;
        } else {
            // Otherwise the width is unbounded so the content measures at its full length instead
            // of wrapping or being squeezed.
            constraints = Constraints.copy(incoming, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        Placeable placeable = measurable.measure(constraints);
        // Content measured 500 wide under a max width of 300 reports 300, while the placeable
        // keeps its 500 for the placement step.
        int width = Math.min(placeable.width, Constraints.maxWidth(incoming));
        int height = placeable.height;
        var layoutContent = new MeasureLambda(this, scope, placeable, width);
        return scope.layout(width, height, EmptyMap.INSTANCE, layoutContent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        // The scroller position is compared by identity, the transformed text by equals and the
        // provider null-tolerantly.
        if (scrollerPosition == ((HorizontalScrollLayoutModifier) obj).scrollerPosition
                && cursorOffset == ((HorizontalScrollLayoutModifier) obj).cursorOffset
                && transformedText.equals(((HorizontalScrollLayoutModifier) obj).transformedText)
                && Objects2.equal(textLayoutResultProvider, ((HorizontalScrollLayoutModifier) obj).textLayoutResultProvider)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The provider's hashCode is called directly, so hashing requires a non-null provider.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + MathUtils.hashInt(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
