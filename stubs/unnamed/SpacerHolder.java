/*
 * Stand-in for a Compose singleton merged by kind under a readable name (Controller's window-side
 * and spacer constants, kinds 22 to 28); the kind is all it holds.
 */
package unnamed;

public final class SpacerHolder {
    public final int kind;

    public SpacerHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SpacerHolder(" + kind + ")";
    }
}
