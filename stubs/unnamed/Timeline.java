/*
 * Stand-in for Compose foundation's scrolling logic (of a scrollable or draggable): its orientation,
 * the source of the input being handled (inputSource: 1 for a drag), the scroller (the overscroll
 * effect, when there is one) and effect, the scroll it performs through the scroller (a function of
 * the packed offset), the fling animation, and dispatch, which hands a delta along the orientation to
 * onDelta (the scrollable's own consumer) in the scroll scope.
 */
package unnamed;

public class Timeline {
    public final Orientation orientation;
    public final ContentSlot onDelta;
    public int inputSource;
    public Scroller scroller;
    public Object effect;
    public Object scope;
    public final StyledContent animation = new StyledContent();

    public Timeline(Orientation orientation, ContentSlot onDelta) {
        this.orientation = orientation;
        this.onDelta = onDelta;
    }

    /** Scrolls by offset's component along the orientation; returns what onDelta consumed. */
    public Object dispatch(Object scope, long offset, int source) {
        this.scope = scope;
        this.inputSource = source;
        float delta = orientation == Orientation.Horizontal ? LayoutOffset.x(offset) : LayoutOffset.y(offset);
        return onDelta.dispatch(delta);
    }
}
