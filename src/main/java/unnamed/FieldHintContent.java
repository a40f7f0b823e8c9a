package unnamed;

/**
 * The supporting text under the invitation sheet's address field: why the address was refused
 * while it is marked invalid, otherwise what the address is for.
 */
public final class FieldHintContent implements SuspendFunction2 {
    public final int kind;
    public final sf1 invalid;
    public final boolean optional;

    public FieldHintContent(int kind, sf1 invalid, boolean optional) {
        this.kind = kind;
        this.invalid = invalid;
        this.optional = optional;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String hint;
        if ((Boolean) invalid.getValue()) {
            hint = "Enter a valid email address.";
        } else if (optional) {
            hint = "Leave it empty for a single-use code to share.";
        } else {
            hint = "Only this address can use the invitation.";
        }
        op2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return UnitValue.INSTANCE;
    }
}
