package unnamed;

/**
 * Input callback of a form field: stores each new value the field reports in the field's state,
 * which recomposes the form. kind only tells the fields of one form apart.
 */
public final class SetValueCallback implements ln0 {
    public final ae1 state;
    public final int kind;

    public SetValueCallback(ae1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        state.setValue((String) value);
        return UnitValue.INSTANCE;
    }
}
