package unnamed;

/**
 * A change handler that writes its value into one state (a checkbox's checked flag; kind 6 of the
 * call bar: where its layout callback placed it). kind tells the call sites apart.
 */
public final class StateCallback implements co0, ContentSlot {
    public final ae1 state;
    public final int kind;

    public StateCallback(ae1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return g(value);
    }
}
