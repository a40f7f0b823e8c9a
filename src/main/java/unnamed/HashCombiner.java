/* Steps of a value class's hashCode: the hash so far, times the factor, plus the next field's hash. */
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** (hash + the string's hash, 0 for null) * factor. */
    public static int combineString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** (hash + the flag's hash) * factor. */
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
