/* Stand-in for the placement function of a spaced arrangement (Arrangement.spacedBy's alignment) under a readable name, as cf; only kept. */
package unnamed;

public final class ZeroInsets {
    public final int kind;

    public ZeroInsets(int kind, byte marker) {
        this.kind = kind;
    }
}
