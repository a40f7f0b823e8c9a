package unnamed;

/** Resolves a position from the given bounds, sizes and layout direction. */
public interface BoundaryResolver {
    /**
     * Offsets and sizes are passed and returned as packed long values.
     */
    long resolve(IntBounds multiParagraph, long originOffset, TextOverflowMode direction, long space);
}
