/*
 * Stand-in for Kotlin's precondition helpers as Compose calls them under a readable name:
 * throwIllegalState (error / check), throwIllegalArgument (require), and areEqual (Kotlin ==).
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
