package unnamed;

/** The copy button's label on the invitation sheet: "Copy link", and "Copied" once the link was copied. */
public final class StateContent implements SuspendFunction2 {
    public final sf1 copied;
    public final int kind;

    public StateContent(sf1 copied, int kind) {
        this.copied = copied;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        op2.b((Boolean) copied.getValue() ? "Copied" : "Copy link", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 262142);
        return UnitValue.INSTANCE;
    }
}
