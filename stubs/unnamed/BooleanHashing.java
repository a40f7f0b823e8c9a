/*
 * Stand-in for the hashCode steps Kotlin data classes compile to, under the name the code uses:
 * each adds one field's hash to the running hash and multiplies by multiplier. A null field adds 0.
 */
package unnamed;

public final class BooleanHashing {
    private BooleanHashing() {
    }

    /** (hash + Boolean.hashCode(value)) * multiplier; true hashes to 1231, false to 1237. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int combineObject(int hash, int multiplier, Object value) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier, with the string first. */
    public static int hashString(String value, int hash, int multiplier) {
        return combineObject(hash, multiplier, value);
    }

    public static int hashWith(String value, int hash, int multiplier) {
        return combineObject(hash, multiplier, value);
    }
}
