/*
 * Immutable record that pairs a capture node with its nesting depth, its viewport bounds in window
 * space and its layout coordinates. All four are fixed at construction and listed by toString.
 */
package unnamed;

/**
 * A candidate ScrollCapture target.
 */
public final class ScrollCaptureCandidate {

    public final CaptureNode node;

    public final int depth;

    public final IntBounds viewportBoundsInWindow;

    public final Coordinates coordinates;

    public ScrollCaptureCandidate(CaptureNode node, int depth, IntBounds viewportBoundsInWindow, Coordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    public String toString() {
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow=" + viewportBoundsInWindow + ", coordinates=" + coordinates + ")";
    }

}
