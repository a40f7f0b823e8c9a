/*
 * Stand-in for no-argument lambdas that capture two values, merged under one obfuscated name; the
 * int picks the body. Kind 2 is the side effect of a composable back handler that keeps the
 * handler's back action current: it sets the handler (first) to run onBack (second).
 */
package unnamed;

public final class lb implements an0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public lb(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            ((h00) first).a = (an0) second;
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("lb has no body of kind " + kind);
    }
}
