/*
 * Stand-in for Kotlin's Intrinsics.areEqual (the null-safe == of Kotlin code), and for the outlined
 * steps of a generated hashCode: each adds one field's hash to the running hash and multiplies by the
 * factor, as a data class hashCode does field by field.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** a == b in Kotlin: both null, or a.equals(b). Hands on to kotlin.jvm.internal.Intrinsics. */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** (hash + value.hashCode()) * factor; value must not be null. */
    public static int hashWithString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** The same step as hashWithString, under its other name. */
    public static int addHash(int hash, int factor, String value) {
        return hashWithString(hash, factor, value);
    }

    /** (hash + Boolean.hashCode(flag)) * factor. */
    public static int hashWithFlag(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}
