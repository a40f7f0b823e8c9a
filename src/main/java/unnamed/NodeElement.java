/*
 * Describes a modifier element by seven values. It builds an ElementNode from them, and pushes
 * them into an existing node on update. equals and hashCode decide when an element counts as
 * unchanged, so both must stay in step with the values passed to create and update.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
    public final ComposeRemember shape;
    public final ComposeHostState color;
    public final boolean clip;
    public final boolean shape_equals;
    public final String name;
    public final ScrollStateHolder state;
    public final ActionCallback onValueChange;

    public NodeElement(ComposeRemember shape, ComposeHostState color,
            boolean clip, boolean shape_equals,
            String name, ScrollStateHolder state,
            ActionCallback onValueChange) {
        this.shape = shape;
        this.color = color;
        this.clip = clip;
        this.shape_equals = shape_equals;
        this.name = name;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    // Identity
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || NodeElement.class != other.getClass()) return false;
        NodeElement that = (NodeElement) other;
        // onValueChange is compared by reference while the other references use areEqual. So a new
        // callback instance makes the element differ even if it behaves the same.
        return Objects2.areEqual(shape, that.shape)
            && Objects2.areEqual(color, that.color)
            && clip == that.clip
            && shape_equals == that.shape_equals
            && Objects2.areEqual(name, that.name)
            && Objects2.areEqual(state, that.state)
            && onValueChange == that.onValueChange;
    }

    @Override
    public final int hashCode() {
        int result = (shape != null ? shape.hashCode() : 0) * 31;
        result = HashCodes.combine(HashCodes.combine((result + (color != null ? color.hashCode() : 0)) * 31, 31, clip), 31, shape_equals);
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        // Only state.value feeds the hash, not the holder object itself.
        result = (result + (state != null ? Integer.hashCode(state.value) : 0)) * 31;
        return onValueChange.hashCode() + result;
    }

    // Node creation
    @Override
    public final ModifierNode2 create() {
        return new ElementNode(shape, color, clip, shape_equals, name, state, onValueChange);
    }

    // Node update
    @Override
    public final void update(ModifierNode2 node) {
        ElementNode element = (ElementNode) node;
        // Updates the node already held instead of making a new one. It passes the same seven
        // values as create, so a reused node matches a freshly created one.
        element.updateProperties(shape, color, clip, shape_equals, name, state, onValueChange);
    }

}
