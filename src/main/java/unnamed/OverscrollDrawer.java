/*
 * Draws the host's content and then up to four Android edge effects over it, one per side. Each
 * effect is drawn by rotating and translating the canvas so that it lines up with its side. Before
 * drawing, the current size goes to the shared OverscrollState. If any effect reports it is still
 * animating, that state is invalidated so another frame follows.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollDrawer extends BaseNode implements DrawNode {
    public final OverscrollState state;
    public final EdgeEffectHolder edgeEffects;
    public final EdgePadding padding;

    public OverscrollDrawer(ChildNode host, OverscrollState state, EdgeEffectHolder edgeEffects, EdgePadding padding) {
        this.state = state;
        this.edgeEffects = edgeEffects;
        this.padding = padding;
        delegate(host);
    }

    // The offset packs the x translation in the high 32 bits and the y translation in the low 32 bits.
    public static boolean drawEdgeEffect(float angle, long offset, EdgeEffect effect, Canvas canvas) {
        // Restoring to the saved count keeps one side's rotation and translation from leaking into
        // the next side or into later drawing.
        int save = canvas.save();
        canvas.rotate(angle);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        // EdgeEffect.draw returns true while the effect needs more frames, and that result is
        // passed back to the caller.
        boolean draw = effect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override // unnamed.DrawNode
    public final void draw(DrawScope contentDrawScope) {
        DrawParams drawParams = contentDrawScope.params;
        long size = drawParams.size();
        OverscrollState overscrollState = this.state;
        // The size is handed over before the empty-size early return, so the state is updated on
        // every draw.
        overscrollState.updateSize(size);
        if (EqualityUtils.isEmpty(drawParams.size())) {
            contentDrawScope.drawContent();
            return;
        }
        contentDrawScope.drawContent();
        overscrollState.redrawSignal.getValue();
        Canvas canvas = CanvasUtils.nativeCanvas(drawParams.drawContext.canvas());
        EdgeEffectHolder effects = this.edgeEffects;
        boolean hasLeft = EdgeEffectHolder.shouldDraw(effects.leftEffect);
        EdgePadding edgePadding = this.padding;
        boolean draw;
        if (hasLeft) {
            EdgeEffect left = effects.leftEdge();
            // The packed size holds width in the high 32 bits and height in the low 32. The left
            // edge turns 270 degrees and moves by (-height, left padding); a 400 by 800 size with
            // no padding gives (-800, 0).
            float x = -Float.intBitsToFloat((int) (drawParams.size() & 4294967295L));
            float y = contentDrawScope.toPx(edgePadding.left(contentDrawScope.getLayoutDirection()));
            draw = drawEdgeEffect(270.0f, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), left, canvas);
        } else {
            draw = false;
        }
        // Each later side ORs its result into draw, so one still-animating effect is enough to
        // request another frame.
        if (EdgeEffectHolder.shouldDraw(effects.topEffect)) {
            EdgeEffect top = effects.topEdge();
            float y = contentDrawScope.toPx(edgePadding.top());
            if (drawEdgeEffect(0.0f, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), top, canvas)) {
                draw = true;
            }
        }
        if (EdgeEffectHolder.shouldDraw(effects.rightEffect)) {
            EdgeEffect right = effects.rightEdge();
            // The right edge turns 90 degrees with y = right padding minus the width rounded to an
            // int; padding 0 and width 400.4 give (0, -400).
            int width = Animator.roundToInt(Float.intBitsToFloat((int) (drawParams.size() >> 32)));
            float y = contentDrawScope.toPx(edgePadding.right(contentDrawScope.getLayoutDirection())) + -(float) width;
            if (drawEdgeEffect(90.0f, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), right, canvas)) {
                draw = true;
            }
        }
        if (EdgeEffectHolder.shouldDraw(effects.bottomEffect)) {
            EdgeEffect bottom = effects.bottomEdge();
            float bottomPadding = contentDrawScope.toPx(edgePadding.bottom());
            float x = -Float.intBitsToFloat((int) (drawParams.size() >> 32));
            // The bottom edge turns 180 degrees and moves by (-width, -height + bottom padding);
            // 400 by 800 with 16 px padding gives (-400, -784).
            float y = (-Float.intBitsToFloat((int) (drawParams.size() & 4294967295L))) + bottomPadding;
            if (drawEdgeEffect(180.0f, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), bottom, canvas)) {
                draw = true;
            }
        }
        if (draw) {
            overscrollState.invalidate();
        }
    }
}
