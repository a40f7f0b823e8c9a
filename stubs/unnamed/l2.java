/*
 * Stand-in for the no-argument lambdas that capture nothing, merged under one obfuscated name; the
 * int picks which. All of them are the empty action {} (kind 7: a dialog dismiss that does
 * nothing; kind 10: a back handler's default on-cancel), so each returns Unit and does nothing.
 */
package unnamed;

public final class l2 implements an0 {
    public final int kind;

    public l2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return UnitValue.INSTANCE;
    }
}
