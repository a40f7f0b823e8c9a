/*
 * Stand-in for Compose foundation's border modifier node: the width, brush and shape of a border
 * (BorderElement creates and updates it). owner is the draw cache the border draws through; a
 * change of any of the three invalidates it, so the border is built again on the next draw.
 */
package unnamed;

public final class BorderNode extends ModifierNode2 {
    public float width;
    public Brush brush;
    public Shape3 shape;
    public final NodeOwner owner = new NodeOwner();

    public BorderNode(float width, Brush brush, Shape3 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
