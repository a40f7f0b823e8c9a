package unnamed;

/** Input callback of a text field: stores each new text the field reports in its state. */
public final class EditorAction implements ContentSlot {
    public final EditorState state;
    public final int kind;

    public EditorAction(EditorState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue((String) value);
        return UnitValue.INSTANCE;
    }
}
