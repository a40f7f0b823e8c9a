/*
 * Stand-in for the Kotlin stdlib's precondition helpers (check/require failures) under a short renamed
 * name: k(message) fails a state check, i(message) fails an argument check.
 */
package unnamed;

public final class ln {
    private ln() {
    }

    /** Throws IllegalStateException(message), as Kotlin's error()/check() does. */
    public static void k(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException(message), as Kotlin's require() does. */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
