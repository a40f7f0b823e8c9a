package unnamed;

/**
 * A change handler of the invitation sheet that writes its value into the first state and clears
 * the "invalid address" mark kept in the second (the field was edited, or the email option
 * changed, so an earlier refusal no longer applies). kind 0 is the address field (a String), 1 the
 * email-delivery checkbox (a Boolean).
 */
public final class TwoStateCallback implements co0 {
    public final sf1 value;
    public final sf1 invalid;
    public final int kind;

    public TwoStateCallback(sf1 value, sf1 invalid, int kind) {
        this.value = value;
        this.invalid = invalid;
        this.kind = kind;
    }

    @Override
    public Object g(Object changed) {
        value.setValue(kind == 0 ? String.valueOf(changed) : changed);
        invalid.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
