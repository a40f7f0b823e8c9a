/*
 * Click callback that zooms a Viewport through Animator.zoomTo and passes the two MutableState
 * values along. The mode chooses between zooming out, zooming in and resetting.
 */
package unnamed;

import kotlin.Unit;

public final class ResizeAction implements ClickCallback {

    /**
     * Mode 0 divides the current zoom by 1.5, mode 1 multiplies it by 1.5, and any other value
     * resets it to 1. From zoom 3, mode 0 targets 2 and mode 1 targets 4.5.
     */
    public final int mode;

    public final Viewport target;
    public final MutableState from;
    public final MutableState to;

    /**
     * This constructor fixes the mode at 2, so it always builds a reset-to-1 action.
     */
    public ResizeAction(MutableState from, MutableState to, Viewport target) {
        super();
        this.mode = 2;
        this.from = from;
        this.to = to;
        this.target = target;
    }

    @Override
    public final Object execute() {
        Unit unit = Unit.INSTANCE;
        MutableState from = this.from;
        Viewport target = this.target;
        MutableState to = this.to;
        switch (mode) {
            case 0:
                Animator.zoomTo(from, to, target, (float) (target.getZoom() / 1.5f));
                return unit;
            case 1:
                Animator.zoomTo(from, to, target, (float) (target.getZoom() * 1.5f));
                return unit;
            default:
                Animator.zoomTo(from, to, target, 1.0f);
                return unit;
        }
    }

    public ResizeAction(Viewport target, MutableState from, MutableState to, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.from = from;
        this.to = to;
    }
}
