/*
 * Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment) under a readable name:
 * children space dp apart, the group placed by alignment. Nothing is measured; it is kept on the
 * node's measure policy.
 */
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}
