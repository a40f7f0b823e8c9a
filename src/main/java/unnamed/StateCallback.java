package unnamed;

/** A change handler that writes its value into one state (a checkbox's checked flag). kind tells the call sites apart. */
public final class StateCallback implements co0 {
    public final sf1 state;
    public final int kind;

    public StateCallback(sf1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
