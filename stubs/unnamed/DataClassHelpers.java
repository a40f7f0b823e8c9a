/*
 * Stand-in for the helpers Kotlin data classes' toString and hashCode lower to, under a readable
 * name: hash steps (hash + hash of value) * factor, and closing a toString builder.
 */
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String closeWithFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
