/*
 * Stand-in for a Box's measure policy under an obfuscated name (maybeCachedBoxMeasurePolicy's
 * result): the content alignment and whether the minimum constraints pass to the children. Nothing
 * is measured; the policy is kept on the node.
 */
package unnamed;

public class e91 extends UiKit.Policy {
    public final boolean propagateMinConstraints;

    public e91(Object alignment, boolean propagateMinConstraints) {
        super("Box", propagateMinConstraints, alignment);
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
