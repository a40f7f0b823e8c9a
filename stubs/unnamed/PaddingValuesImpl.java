/*
 * Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment) under a readable name:
 * the children of a row or column with space dp between them. It is pf (spacedBy) by this name.
 */
package unnamed;

public class PaddingValuesImpl extends pf {
    public PaddingValuesImpl(float space, Object alignment) {
        super(space, alignment);
    }
}
