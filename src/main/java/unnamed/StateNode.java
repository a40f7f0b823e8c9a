/*
 * Node holding a string value that saveTo writes into the builder under KeyBindings.valueKey.
 */
package unnamed;

public final class StateNode extends ModifierNode implements StateSaveable {
    public String value;

    @Override
    public final void saveTo(ContentBuilder builder) {
        String current = this.value;
        PropertyRef[] refs = PropertyTable.refs;
        KeyBinding key = KeyBindings.valueKey;
        PropertyRef ref = PropertyTable.refs[15];
        builder.put(key, current);
    }
}
