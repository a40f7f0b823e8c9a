/* Stand-in for androidx.core's Insets: the inset of each edge in pixels. */
package unnamed;

public final class Edges {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Edges(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
