/* Stand-in for Compose foundation's spaced arrangement (Arrangement.spacedBy) under another obfuscated name: the space in dp and its placement. */
package unnamed;

public class gf extends pf {
    public gf(float space, cf alignment) {
        super(space, alignment);
    }
}
