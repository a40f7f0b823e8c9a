/* Stand-in for Compose foundation's spaced arrangement (Arrangement.spacedBy) under another readable name; see pf. */
package unnamed;

public class SpacingSpec extends pf {
    public SpacingSpec(float space, ZeroInsets alignment) {
        super(space, alignment);
    }
}
