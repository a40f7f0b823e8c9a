/*
 * Describes how a paint source is drawn: alignment, scaling mode, alpha and an optional color
 * tint. It keeps a PaintNode in step with that description. create builds a fresh node from the
 * fields, while update copies them onto an existing node and asks for a redraw. Sizing to
 * intrinsics is always on, so it is not a field and equals ignores it.
 */
package unnamed;

final class PainterElement extends ModifierNodeElement<ModifierNode> {
    public final PaintSource painter;
    public final AlignmentRule alignment;
    public final ScaleMode contentScale;
    public final float alpha;
    public final ColorTint colorFilter;

    public PainterElement(PaintSource painter, AlignmentRule alignment, ScaleMode contentScale,
            float alpha, ColorTint colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean rest;
        boolean same;
        if (this != obj) {
            if (obj instanceof PainterElement) {
                PainterElement other = (PainterElement) obj;
                boolean samePainter = ObjectUtils.equal(this.painter, other.painter);
                if (samePainter) {
                    same = true;
                } else {
                    same = false;
                }
                // Float.compare treats two NaN alphas as equal and tells 0.0 from -0.0.
                if (same && ObjectUtils.equal(this.alignment, other.alignment) && ObjectUtils.equal(this.contentScale, other.contentScale) && Float.compare(this.alpha, other.alpha) == 0 && ObjectUtils.equal(this.colorFilter, other.colorFilter)) {
                    rest = true;
                } else {
                    rest = false;
                }
                return rest;
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        PaintNode node = new PaintNode();
        node.painter = this.painter;
        // Always true here.
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        PaintNode painterNode = (PaintNode) node;
        painterNode.painter = this.painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        // Alpha, tint, alignment or scale may have changed even when the intrinsic size has not.
        DrawInvalidator.invalidateDraw(painterNode);
        DelayUtils.notifyNode(painterNode);
    }

    @Override
    public final int hashCode() {
        // The constant true sizing flag is mixed in, matching the sizeToIntrinsics=true that
        // toString prints; a null colorFilter adds 0.
        int result = HashUtils.hashWithFlag(this.painter.hashCode() * 31, 31, true);
        int result2 = (this.alignment.hashCode() + result) * 31;
        int result3 = (this.contentScale.hashCode() + result2) * 31;
        int result4 = DateFormatter.mixFloat(this.alpha, result3, 31);
        int result5 = this.colorFilter == null ? 0 : this.colorFilter.hashCode();
        return result4 + result5;
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
