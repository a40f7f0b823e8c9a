/*
 * Stand-in for the Kotlin stdlib's kotlin.jvm.internal.Intrinsics under the name the code uses;
 * areEqual hands on to the stdlib (== on nullable values: both null, or equals).
 */
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
