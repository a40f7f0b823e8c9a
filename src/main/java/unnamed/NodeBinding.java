/*
 * Element holding a LayoutOwner and three functions. create builds a BindingNode from them, and
 * update retargets an existing node while keeping owner and node pointing at each other. Equality
 * uses reference identity on all four fields, so a newly created function instance makes two
 * elements unequal.
 */
package unnamed;

final class NodeBinding extends ModifierNodeElement<ModifierNode> {
    public final LayoutOwner model;
    public final UnaryFunction primary;
    public final UnaryFunction secondary;
    public final UnaryFunction tertiary;

    public NodeBinding(LayoutOwner model, UnaryFunction primary,
                         UnaryFunction secondary, UnaryFunction tertiary) {
        this.model = model;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof NodeBinding) {
            NodeBinding that = (NodeBinding) other;
            return this.model == that.model
                    && this.primary == that.primary
                    && this.secondary == that.secondary
                    && this.tertiary == that.tertiary;
        }
        return false;
    }

    @Override
    public ModifierNode create() {
        return new BindingNode(this.model, this.primary, this.secondary, this.tertiary);
    }

    @Override
    public void update(ModifierNode node) {
        BindingNode bindingNode = (BindingNode) node;
        // The old owner's back-link is cleared before the new one is set. When the model is
        // unchanged, the later assignment restores it, so this order must be kept.
        bindingNode.owner.node = null;
        LayoutOwner newModel = this.model;
        bindingNode.owner = newModel;
        newModel.node = bindingNode;
        // The new owner's attach state is copied from whether the node is currently attached.
        newModel.attachState = bindingNode.attached
                ? AttachState.Attached
                : AttachState.Detached;
        bindingNode.primary = this.primary;
        bindingNode.secondary = this.secondary;
        bindingNode.tertiary = this.tertiary;
    }

    @Override
    public int hashCode() {
        int h = this.model.hashCode();
        h = 31 * h + this.primary.hashCode();
        UnaryFunction sec = this.secondary;
        // secondary is the only field allowed to be null; the other three are dereferenced
        // directly.
        h = 31 * h + (sec == null ? 0 : sec.hashCode());
        h = 31 * h + this.tertiary.hashCode();
        return h;
    }
}
