/*
 * Stand-in for the Kotlin stdlib's require() failure used by range checks: throws
 * IllegalArgumentException with the given message.
 */
package unnamed;

public final class RangeChecks {
    private RangeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
