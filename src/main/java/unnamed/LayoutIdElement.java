/*
 * Carries a string id onto layout nodes. f creates a new LabelledItem with that label, and g
 * writes the label into an existing node, so a reused node picks up a changed id. Equality and
 * hash use only the id string, so two elements with the same id compare equal.
 */
package unnamed;

final class LayoutIdElement extends nd1 {
    public final String layoutId;

    public LayoutIdElement(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LayoutIdElement) {
            return this.layoutId.equals(((LayoutIdElement) other).layoutId);
        }
        return false;
    }

    @Override
    public final JetSlidingWrapper f() {
        LabelledItem item = new LabelledItem();
        item.label = this.layoutId;
        return item;
    }

    /**
     * The cast means this works only for nodes of type LabelledItem, such as the ones f creates.
     * Any other node throws ClassCastException.
     */
    @Override
    public final void g(JetSlidingWrapper node) {
        ((LabelledItem) node).label = this.layoutId;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }
}
