/*
 * Stand-in for Compose foundation's AnchoredDraggableState under a readable name: the drag
 * offset and velocity (NaN and 0 until the first drag), the value it currently sits on, its
 * anchors, and confirmValueChange, which may refuse a new value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragAnchorState {
    public final FloatStateCell offset = new FloatStateCell(Float.NaN);
    public final FloatStateCell velocity = new FloatStateCell(0.0F);
    public final ValueState current;
    public final Function1 confirmValueChange;
    private final gn1 anchorState;

    public DragAnchorState(Object initialValue, AnchorSet anchors, Function1 confirmValueChange) {
        this.current = new gn1(initialValue, fp0.F);
        this.anchorState = new gn1(anchors, fp0.F);
        this.confirmValueChange = confirmValueChange;
    }

    public AnchorSet anchors() {
        return (AnchorSet) anchorState.getValue();
    }

    /** Makes value the one the state sits on. */
    public void updateCurrent(Object value) {
        current.setValue(value);
    }
}
