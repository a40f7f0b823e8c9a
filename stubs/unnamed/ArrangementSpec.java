/*
 * Stand-in for Compose foundation's Arrangement.Horizontal and Arrangement.Vertical under the name
 * the code uses: places children of the given sizes along totalSize pixels, writing each child's
 * start offset into outPositions.
 */
package unnamed;

public interface ArrangementSpec {
    /** Horizontal placement; a right-to-left layoutDirection mirrors the order. */
    void arrange(DensityScope density, int totalSize, int[] sizes, TextOverflowMode layoutDirection, int[] outPositions);

    /** Vertical placement, always top to bottom. */
    void arrangeVertical(int totalSize, MeasureContext measureScope, int[] sizes, int[] outPositions);
}
