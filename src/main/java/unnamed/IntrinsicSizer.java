/*
 * Declares queries for minimum and maximum intrinsic width and height, where the height queries
 * also take a text overflow mode.
 */
package unnamed;

public interface IntrinsicSizer {
    public int minIntrinsicWidth(DensityScope scope);

    public int maxIntrinsicWidth(DensityScope scope);

    public int minIntrinsicHeight(DensityScope scope, TextOverflowMode mode);

    public int maxIntrinsicHeight(DensityScope scope, TextOverflowMode mode);
}
