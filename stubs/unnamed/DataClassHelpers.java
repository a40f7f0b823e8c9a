/*
 * Stand-in for the helpers Kotlin data classes' toString and hashCode lower to, under a readable
 * name: hash steps (hash + hash of value) * factor, and closing a toString builder. Each hands on
 * to the MathUtils helper of the same shape.
 */
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashInt(int value, int hash, int factor) {
        return MathUtils.hashInt(value, hash, factor);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return MathUtils.hashFloat(value, hash, factor);
    }

    public static String closeWithFloat(StringBuilder builder, float value, char end) {
        return MathUtils.appendFloatChar(builder, value, end);
    }
}
