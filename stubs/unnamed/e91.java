/*
 * Stand-in for a Box's measure policy under an obfuscated name (maybeCachedBoxMeasurePolicy's
 * result): the content alignment and whether the minimum constraints pass to the children (kept by
 * Policy as its arrangement). Nothing is measured; the policy is kept on the node.
 */
package unnamed;

public class e91 extends UiKit.Policy {
    public e91(Object alignment, boolean propagateMinConstraints) {
        super("Box", propagateMinConstraints, alignment);
    }
}
