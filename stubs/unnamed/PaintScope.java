/*
 * Stand-in for Compose's DrawScope: the drawing calls a draw block makes. Colors, offsets and sizes
 * are packed as Compose packs them. The stand-in draws nothing, so implementations may ignore them.
 */
package unnamed;

public interface PaintScope {
    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawPath(AndroidPath path, long color, DrawStyle style);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);
}
