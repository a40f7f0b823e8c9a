/*
 * Stand-in for Compose's DrawScope (the drawing calls a draw block makes) and, for a drawWithCache
 * block, its CacheDrawScope: params are the size and layout direction the cache is built for, and
 * drawWith keeps the block that draws with what the cache built. Colors, offsets and sizes are
 * packed as Compose packs them. The stand-in draws nothing, so implementations may ignore them.
 */
package unnamed;

public abstract class PaintScope implements DensityScope {
    /** The size and layout direction of what is drawn (set by whoever draws). */
    public DrawParams params;
    /** The block drawWith was given: it draws with what the cache built. */
    public Object drawBlock;

    public abstract void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    public abstract void drawPath(AndroidPath path, long color, DrawStyle style);

    public abstract void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    /** Keeps block as the one that draws (a DrawResult: the block itself). */
    public Object drawWith(Object block) {
        this.drawBlock = block;
        return block;
    }
}
