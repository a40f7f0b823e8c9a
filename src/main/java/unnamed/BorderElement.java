/*
 * Holds the width, brush and shape of a border and serves as the immutable description from which
 * a BorderNode is built or refreshed. create copies the three values into a new node. update
 * compares each value with the node's current one and writes only those that differ, asking the
 * node's owner to invalidate after each change. Equality and hashing cover all three values.
 */
package unnamed;

public final class BorderElement extends ModifierNodeElement {
    public final float width;
    public final Brush brush;
    public final Shape3 shape;

    public BorderElement(float width, Brush brush, Shape3 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Width is compared through Dimension.equalsDp rather than ==, brush with equals, and
        // shape last through ObjectUtils.equal.
        if (o instanceof BorderElement && Dimension.equalsDp(this.width, ((BorderElement) o).width) && this.brush.equals(((BorderElement) o).brush)) {
            return ObjectUtils.equal(this.shape, ((BorderElement) o).shape);
        }
        return false;
    }

    @Override
    public final ModifierNode2 create() {
        float f = this.width;
        Brush brush = this.brush;
        Shape3 shape = this.shape;
        return new BorderNode(f, brush, shape);
    }

    @Override
    public final void update(ModifierNode2 modifierNode2) {
        BorderNode borderNode = (BorderNode) modifierNode2;
        float f = borderNode.width;
        NodeOwner nodeOwner = borderNode.owner;
        float f2 = this.width;
        if (!Dimension.equalsDp(f, f2)) {
            borderNode.width = f2;
            nodeOwner.invalidate();
        }
        Brush brush = borderNode.brush;
        Brush brush2 = this.brush;
        if (!ObjectUtils.equal(brush, brush2)) {
            borderNode.brush = brush2;
            nodeOwner.invalidate();
        }
        Shape3 shape = borderNode.shape;
        Shape3 shape2 = this.shape;
        // A changed shape also goes through ComposeDefaults.invalidate on the node, beyond the
        // owner invalidation used for width and brush.
        if (ObjectUtils.equal(shape, shape2)) {
            return;
        }
        borderNode.shape = shape2;
        nodeOwner.invalidate();
        ComposeDefaults.invalidate(borderNode);
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + Dimension.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
