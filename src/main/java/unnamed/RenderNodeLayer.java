/*
 * Backs a graphics layer with a platform RenderNode. Most setters store the property in a field
 * for the matching getter and push it to the node through RenderNodeCompat or
 * RenderNodePositioner. Clip flags and the node's layer type are derived state: updateClipFlags
 * and updateLayerType recompute them when visibility, outline, compositing strategy, blend mode or
 * the colour filter changes. recordInto draws a DrawBlock into the node's display list by pointing
 * the shared CanvasHolder at the recording canvas, and drawInto replays the node onto a target
 * canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeLayer implements LayerBackend {
    public float alpha;
    public int blendMode;
    public boolean clipOutlineEnabled;
    public boolean clipToBounds;
    public int compositingStrategy;
    public boolean hasOutline;
    /**
     * Stays null until setBlendMode or resetColorFilter first creates it; it is handed to the node
     * as the layer paint.
     */
    public Paint paint;
    /**
     * Packed width and height from setPositionAndSize, passed to the draw context when recording.
     */
    public long size;
    public final CanvasDrawScope drawScope;
    public final CanvasDrawState drawState;
    public final RenderNode renderNode;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;
    public boolean visible;
    public long topLeft;
    public long translation;
    /**
     * Allocated on first use by getMatrix and reused after that.
     */
    public Matrix matrix;
    public BlurEffect renderEffect;

    public RenderNodeLayer() {
        CanvasDrawState drawState = new CanvasDrawState();
        CanvasDrawScope drawScope = new CanvasDrawScope();
        this.drawState = drawState;
        this.drawScope = drawScope;
        RenderNode create = RenderNodeCompat.create();
        this.renderNode = create;
        this.size = 0L;
        RenderNodeCompat.initialize(create);
        RenderNode renderNode = this.renderNode;
        // Layer type 0 is applied while paint is still null, so the node starts with a null layer
        // paint and no hardware layer.
        applyLayerType(renderNode, 0);

        long l = Color2.black;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        // 3 is the blend mode that updateLayerType does not treat as forcing mode 1.
        this.blendMode = 3;
        this.scaleY = 1.0f;
        this.rotation = 1.0f;
        this.topLeft = l;
        this.translation = l;
        this.shadowElevation = 8.0f;
        this.compositingStrategy = 0;
    }

    @Override
    public LayerClip getClipPath() {
        return null;
    }

    @Override
    public void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
        // Re-derives the layer type: strategy 1 always forces mode 1, and any other strategy is
        // used directly only when the blend mode and render effect allow it.
        updateLayerType();
    }

    @Override
    public void recycle() {
        RenderNodeCompat.recycle(this.renderNode);
    }

    @Override
    public void setTranslation(long translation) {
        this.translation = translation;
        RenderNodePositioner.setTranslation(this.renderNode, LayoutValues.toArgb(translation));
    }

    @Override
    public void setCameraDistance(float rotation) {
        this.rotation = rotation;
        RenderNodeCompat.setCameraDistance(this.renderNode, rotation);
    }

    @Override
    public Matrix getMatrix() {
        // One Matrix is allocated on the first call and refilled from the node on each call, so
        // all callers share and overwrite the same instance.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public float getRotationX() {
        return 0.0f;
    }

    @Override
    public void setShadowElevation(float shadowElevation) {
        this.shadowElevation = shadowElevation;
        RenderNodeCompat.setShadowElevation(this.renderNode, shadowElevation);
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public float getRotationZ() {
        return this.rotation;
    }

    @Override
    public float getRotationY() {
        return 0.0f;
    }

    @Override
    public int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public void setPivot(long pivot) {
        // Both packed halves are NaN: the pivot is unspecified
        if ((0x7FFFFFFF7FFFFFFFL & pivot) == 0x7FC000007FC00000L) {
            RenderNodeCompat.clearPivot(this.renderNode);
            return;
        }
        
        RenderNode renderNode = this.renderNode;
        // Unpacks x from the high 32 bits and y from the low 32 bits as float bit patterns; for
        // example, 0x3F80000040000000 gives x 1.0 and y 2.0.
        float x = Float.intBitsToFloat((int)(pivot >> 32));
        float y = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
        RenderNodeCompat.setPivotX(renderNode, x);
        RenderNodeCompat.setPivotY(this.renderNode, y);
    }

    @Override
    public long getTopLeft() {
        return this.topLeft;
    }

    public final void updateClipFlags() {
        // Outline clipping applies only when clipping is requested and an outline exists. Bounds
        // clipping applies when clipping is requested without an outline. With visible false, both
        // flags are false.
        boolean next = this.visible && this.hasOutline;
        boolean clipToBounds = this.visible && !this.hasOutline;

        // Only changed values are pushed to the node, so repeated calls with the same inputs make
        // no node calls.
        if (next != this.clipOutlineEnabled) {
            this.clipOutlineEnabled = next;
            RenderNodeCompat.setClipToOutline(this.renderNode, next);
        }

        if (clipToBounds != this.clipToBounds) {
            this.clipToBounds = clipToBounds;
            RenderNodeCompat.setClipToBounds(this.renderNode, clipToBounds);
        }
    }

    /**
     * Mode 1 passes the paint to setSoftwareLayer and clears the hardware layer. Mode 2 sets the
     * paint as layer paint and requests a hardware layer. Every other mode sets the layer paint
     * and clears the hardware layer.
     */
    public final void applyLayerType(RenderNode node, int mode) {
        Paint p = this.paint;
        if (mode == 1) {
            RenderNodeCompat.setSoftwareLayer(node, p);
            RenderNodeCompat.setHardwareLayerNone(node);
        } else if (mode == 2) {
            RenderNodeCompat.setLayerPaint(node, p);
            RenderNodeCompat.setHardwareLayer(node);
        } else {
            RenderNodeCompat.setLayerPaint(node, p);
            RenderNodeCompat.setHardwareLayerNone(node);
        }
    }

    public final void updateLayerType() {
        int ct = this.compositingStrategy;
        // Mode 1 is forced by strategy 1, by any blend mode other than 3, or by a render effect.
        // For example, strategy 2 with blend mode 3 and no effect applies mode 2, but the same
        // inputs with blend mode 5 apply mode 1.
        if (ct == 1 || this.blendMode != 3 || this.renderEffect != null) {
            applyLayerType(this.renderNode, 1);
        } else {
            applyLayerType(this.renderNode, ct);
        }
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public void discardContent() {
        RenderNodeCompat.discardContent(this.renderNode);
    }

    @Override
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        RenderNodeCompat.setScaleX(this.renderNode, scaleX);
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        RenderNodeCompat.setAlphaValue(this.renderNode, alpha);
    }

    @Override
    public float getPivotX() {
        return 0.0f;
    }

    @Override
    public BlurEffect getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public void markLayerDirty() {
        RenderNodeCompat.markDirty(this.renderNode);
    }

    @Override
    public void discardDisplayList() {
        RenderNodeCompat.discardDisplayList(this.renderNode);
    }

    @Override
    public long getTranslation() {
        return this.translation;
    }

    @Override
    public void setTopLeft(long topLeft) {
        this.topLeft = topLeft;
        RenderNodeCompat.setTopLeft(this.renderNode, LayoutValues.toArgb(topLeft));
    }

    @Override
    public void setOutline(Outline outline, long size) {
        // A null outline clears hasOutline, which moves clipping from the outline to the bounds
        // while clipping is on.
        RenderNodeCompat.setOutline(this.renderNode, outline);
        this.hasOutline = outline != null;
        updateClipFlags();
    }

    @Override
    public void resetColorFilter() {
        Paint p = this.paint;
        // Creates the paint if needed, clears its filter, then re-applies the layer type so the
        // node receives this paint.
        if (p == null) {
            p = new Paint();
            this.paint = p;
        }
        p.setColorFilter(null);
        updateLayerType();
    }

    @Override
    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        RenderNodeCompat.setScaleY(this.renderNode, scaleY);
    }

    @Override
    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        Paint p = this.paint;
        if (p == null) {
            p = new Paint();
            this.paint = p;
        }
        // The mode is converted for the platform paint, then the layer type is re-evaluated, since
        // any value other than 3 forces mode 1.
        p.setBlendMode(StreamBytes.toBlendMode(blendMode));
        updateLayerType();
    }

    @Override
    public float getShadowElevation() {
        return this.shadowElevation;
    }

    @Override
    public void discardRecording() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public void setPositionAndSize(long size, int left, int top) {
        // size packs the width in its high 32 bits and the height in its low 32 bits, so right and
        // bottom are offsets from left and top. For example, width 100 and height 50 at (10, 20)
        // set the bounds 10, 20, 110, 70.
        RenderNodePositioner.setPositionAndSize(this.renderNode, 
            left, top, (int)(size >> 32) + left, (int)(size & 0xFFFFFFFFL) + top);
        this.size = LayoutValues.toSize(size);
    }

    @Override
    public float getPivotY() {
        return 0.0f;
    }

    @Override
    public void setRenderEffect(BlurEffect renderEffect) {
        this.renderEffect = renderEffect;
        // The effect is always stored for getRenderEffect but reaches the node only on API 31 and
        // later; there, a null effect clears it.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectSupport.setRenderEffect(this.renderNode,
                renderEffect != null ? renderEffect.getRenderEffect() : null);
        }
    }

    @Override
    public void resetPivot() {
        RenderNodeCompat.resetPivot(this.renderNode);
    }

    @Override
    public void drawInto(DrawTarget target) {
        Canvas canvas = CanvasProvider.sharedCanvas;
        ((CanvasHolder) target).canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public void setClip(boolean visible) {
        // Stores the clip request that updateClipFlags combines with hasOutline.
        this.visible = visible;
        updateClipFlags();
    }

    @Override
    public int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public float getElevation() {
        return 0.0f;
    }

    @Override
    public void recordInto(DensityScope density, TextOverflowMode textLayoutResult, LayerHandle layer, DrawBlock block) {
        CanvasDrawScope drawScope = this.drawScope;
        // Recording starts before the holder's canvas is swapped, and endRecording sits in
        // finally, so the recording is closed even if setup or the block throws.
        RecordingCanvas canvas = this.renderNode.beginRecording();
        try {
            CanvasDrawState drawState = this.drawState;
            CanvasHolder holder = drawState.holder;
            Canvas prevCanvas = holder.canvas;
            // Points the shared holder at the recording canvas so drawing through the draw scope
            // lands in this node; the previous canvas is put back after the block returns.
            holder.canvas = canvas;

            // Before the block runs, the draw context gets the density, the overflow mode, the
            // layer, the size stored by setPositionAndSize and the holder.
            Timer param = drawScope.drawContext;
            param.setDensity(density);
            param.setOverflowMode(textLayoutResult);
            param.layer = layer;
            param.setSize(this.size);
            param.setCanvas(holder);

            block.draw(drawScope);
            drawState.holder.canvas = prevCanvas;
        } finally {
            this.renderNode.endRecording();
        }
    }
}
