/*
 * Stand-in for the hashCode steps a Kotlin data class compiles to, under the name the code uses:
 * each adds one field's hash to the running hash and multiplies by multiplier. A null field adds 0.
 */
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + value.hashCode()) * multiplier; for example "a", 0, 31 gives 97 * 31. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
