package unnamed;

/**
 * The label of the invitation sheet's address field: "Email address", marked optional when the
 * sheet may create an invitation without one (a single-use code to share).
 */
public final class FieldLabelContent implements SuspendFunction2 {
    public final boolean optional;
    public final int kind;

    public FieldLabelContent(boolean optional, int kind, byte marker) {
        this.optional = optional;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        op2.b(optional ? "Email address (optional)" : "Email address", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return UnitValue.INSTANCE;
    }
}
