/*
 * A one-argument callback that keeps each value it is given in a state, which recomposes the
 * readers of that state. Kind 28 is the channel browser's search field (the typed query), kind 5 the
 * video tile's onSizeChanged (the measured size). Both store the value as given.
 */
package unnamed;

public final class CallbackWrapper implements ValueAction {
    public final EditorState state;
    public final int kind;

    public CallbackWrapper(EditorState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
