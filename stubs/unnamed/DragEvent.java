/* Stand-in for a drag delta of Compose foundation's draggable: the delta (a packed offset) and whether the scroll direction is reversed. */
package unnamed;

public final class DragEvent {
    public final long delta;
    public final boolean reversed;

    public DragEvent(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
