/*
 * Stand-in for kotlin.Unit under its short renamed name: zu2.a is the real kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class zu2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private zu2() {
    }
}
