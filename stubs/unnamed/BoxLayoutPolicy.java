/* Stand-in: Compose foundation's box measure policy under the LayoutPolicy type (kept on the node; nothing is measured). */
package unnamed;

public final class BoxLayoutPolicy extends UiKit.Policy implements LayoutPolicy {
    public BoxLayoutPolicy(Object alignment, boolean propagateMinConstraints) {
        super("Box", propagateMinConstraints, alignment);
    }
}
