/* Stand-in for Compose's Selection.AnchorInfo: one end of a selection: the text direction there, the offset and the selectable's id. */
package unnamed;

public final class SelectionPoint {
    public final Direction direction;
    public final int offset;
    public final long selectableId;

    /**
     * A null direction is accepted here, and hashCode copes with it, unlike Compose's AnchorInfo,
     * whose constructor throws on a null direction.
     */
    public SelectionPoint(Direction direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionPoint)) {
            return false;
        }
        SelectionPoint point = (SelectionPoint) other;
        return direction == point.direction && offset == point.offset && selectableId == point.selectableId;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(direction) * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ")";
    }
}
