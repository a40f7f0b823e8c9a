/* Stand-in for Compose's BuildDrawCacheParams: the size (packed) and layout direction a draw cache is built for. */
package unnamed;

public final class DrawParams {
    public final long size;
    public final TextOverflowMode layoutDirection;

    public DrawParams(long size, TextOverflowMode layoutDirection) {
        this.size = size;
        this.layoutDirection = layoutDirection;
    }

    public long size() {
        return size;
    }

    public TextOverflowMode getLayoutDirection() {
        return layoutDirection;
    }
}
