package unnamed;

/** Input callback of a text field: stores each new text the field reports in its state. */
public final class StateLambda implements ContentSlot {
    public final ae1 state;
    public final int kind;

    public StateLambda(ae1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue((String) value);
        return UnitValue.INSTANCE;
    }
}
