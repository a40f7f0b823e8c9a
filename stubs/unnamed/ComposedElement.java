/*
 * Stand-in for Compose UI's composed modifier element (Modifier.composed): it keeps a factory
 * (modifier, composer, changed) -> modifier that makes the real modifier when the modifier is
 * materialized in a composition (CallUiUtils.wrapWithScope folds with r(3, composer), which runs
 * it). Until then it puts nothing on a node.
 */
package unnamed;

public final class ComposedElement extends UiKit.Element {
    public final qn0 factory;

    public ComposedElement(qn0 factory) {
        super("composed", factory);
        this.factory = factory;
    }
}
