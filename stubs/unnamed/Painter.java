/*
 * Stand-in for Compose's Painter as DrawScope.drawPainterDefaults uses it: the scope it draws in,
 * and its draw call (image, source offset, source size, destination size, alpha, style).
 */
package unnamed;

public abstract class Painter {
    public DrawScope drawScope;

    public abstract void drawPainter(ImageRes image, long srcOffset, long srcSize, long dstSize, float alpha, DrawStyle style);
}
