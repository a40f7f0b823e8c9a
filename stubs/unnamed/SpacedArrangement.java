/*
 * Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment) under a readable name:
 * children space dp apart, the group placed by alignment. Nothing is measured; it is kept on the
 * node's measure policy. It is pf's spaced arrangement.
 */
package unnamed;

public final class SpacedArrangement extends pf {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}
