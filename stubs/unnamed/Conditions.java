/*
 * Kotlin's exhaustive-when check under a renamed name: reaching a branch that no case matches
 * throws the standard library's NoWhenBranchMatchedException.
 */
package unnamed;

public final class Conditions {
    private Conditions() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
