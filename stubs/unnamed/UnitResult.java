/*
 * Stand-in: kotlin.Unit under a readable name, as the code keeps it in variables typed UnitResult.
 * Like UnitValue it is a singleton of its own (kotlin.Unit is final); callers only return it or
 * pass it on.
 */
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
