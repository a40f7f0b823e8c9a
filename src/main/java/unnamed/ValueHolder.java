/*
 * Element that carries one Measure into a ValueNode: create builds a node holding the value, and
 * update copies the value into an existing node.
 */
package unnamed;

public final class ValueHolder extends ModifierNodeElement<ModifierNode> {

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return (object instanceof ValueHolder) && this.value.equals(((ValueHolder) object).value);
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ValueNode node2 = (ValueNode) node;
        node2.value = this.value;
    }

    @Override
    public final int hashCode() {
        // Only amount feeds the hash, so Measures that are equal must have equal amounts for the
        // equals and hashCode contract to hold.
        return Float.hashCode(this.value.amount);
    }

    public final Measure value;
    /** The last item transition this holder saw (ActionDispatcher writes an ItemPair here). */
    public final MutableState state = new MutableState(null, null);

    public ValueHolder(Measure measure) {
        this.value = measure;
    }
}
