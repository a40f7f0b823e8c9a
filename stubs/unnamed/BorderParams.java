/* Stand-in for Compose foundation's BorderStroke under a readable name: a width in dp and a solid-colour brush. */
package unnamed;

public final class BorderParams {
    public final float width;
    public final jh2 brush;

    public BorderParams(float width, jh2 brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderParams && Float.compare(((BorderParams) o).width, width) == 0
            && brush.equals(((BorderParams) o).brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + brush.hashCode();
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + width + ".dp, brush=" + brush + ")";
    }
}
