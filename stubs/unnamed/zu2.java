/*
 * Stand-in for kotlin.Unit under its short renamed name: zu2.a is the "no value" result that lambdas and
 * coroutine bodies return. The code keeps it in variables typed zu2 and kotlin.Unit is final, so it is a
 * singleton of its own; callers only return it or pass it on.
 */
package unnamed;

public final class zu2 {
    public static final zu2 a = new zu2();

    private zu2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
