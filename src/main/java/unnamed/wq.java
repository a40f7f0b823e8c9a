/*
 * The pointer handlers of a shared screen (CallScreens.ScreenShareView), sharing one zoom (scale)
 * and pan (offset). Kind 0 is pinch and drag: the zoom is multiplied and kept between 1 and 4
 * times, the pan follows the fingers and returns to the centre at full size. Kind 1 is the double
 * tap: back to full size, or to twice the size from full size. The Compose stand-in delivers no
 * pointer input, so a gesture detector would call transform and doubleTap; they are the handlers'
 * whole behaviour.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class wq implements PointerInputEventHandler {
    static final float MIN_SCALE = 1.0F;
    static final float MAX_SCALE = 4.0F;

    public final int kind;
    public final cn1 scale;
    public final ae1 offset;

    public wq(int kind, cn1 scale, ae1 offset) {
        this.kind = kind;
        this.scale = scale;
        this.offset = offset;
    }

    /** A pinch or drag (kind 0): zoom times the scale, pan (packed x and y) added to the offset. */
    public void transform(long pan, float zoom) {
        float next = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale.h() * zoom));
        scale.i(next);
        if (next == MIN_SCALE) {
            offset.setValue(new xh1(0L));
            return;
        }
        xh1 now = (xh1) offset.getValue();
        offset.setValue(new xh1(xh1.pack(now.x() + Float.intBitsToFloat((int) (pan >>> 32)),
                now.y() + Float.intBitsToFloat((int) pan))));
    }

    /** A double tap (kind 1): full size when zoomed in, else twice the size. */
    public void doubleTap() {
        if (scale.h() > MIN_SCALE) {
            scale.i(MIN_SCALE);
            offset.setValue(new xh1(0L));
        } else {
            scale.i(2.0F);
        }
    }
}
