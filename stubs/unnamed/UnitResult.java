/* Stand-in: kotlin.Unit under a readable name, as the code keeps it (see UnitValue). */
package unnamed;

public final class UnitResult {
    public static final UnitValue INSTANCE = UnitValue.INSTANCE;

    private UnitResult() {
    }
}
