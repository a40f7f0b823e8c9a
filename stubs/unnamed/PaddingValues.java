/* Stand-in for Compose foundation's spaced arrangement (Arrangement.spacedBy) under a readable name; see pf. */
package unnamed;

public class PaddingValues extends pf {
    public PaddingValues(float space, Object alignment) {
        super(space, alignment);
    }
}
