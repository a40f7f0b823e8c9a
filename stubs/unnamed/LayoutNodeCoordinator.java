/*
 * Stand-in for Compose UI's node coordinator (NodeCoordinator), which measures, places, draws and
 * hit-tests a layout node, under the name the code uses. The stand-in lays nothing out: a
 * coordinator sits at offset 0 and its node has no size, so no position is inside it and a hit test
 * finds nothing. SCOPE is the layer scope coordinators share; DRAW_LAYER names the semantics hit
 * test (the pointer-input one is POINTER_INPUT).
 */
package unnamed;

public class LayoutNodeCoordinator {
    /** Which nodes a hit test looks for. */
    public enum Source {
        POINTER_INPUT, SEMANTICS
    }

    public static final LayerScope SCOPE = new LayerScope();
    public static final Source DRAW_LAYER = Source.SEMANTICS;
    public static final Source POINTER_INPUT = Source.POINTER_INPUT;

    /** Position of this coordinator in its parent, x in the high 32 bits and y in the low 32. */
    public long offset;

    /** A position in the parent's space as a position in this coordinator's space. */
    public long toPx(long position) {
        int x = (int) (position >> 32) - (int) (offset >> 32);
        int y = (int) position - (int) offset;
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /**
     * Hit test at position (in this coordinator's space) for the nodes source looks for, adding
     * what it finds to result. Nothing has a size here, so nothing is added.
     */
    public void drawNode(Source source, long position, GraphicsLayer result, int pointerType, boolean inLayer) {
        source.getClass();
        result.getClass();
    }
}
