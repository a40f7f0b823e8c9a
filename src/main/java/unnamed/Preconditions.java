/*
 * Static helpers that each throw at once with the given message, as IllegalArgumentException,
 * IllegalStateException or IndexOutOfBoundsException; none tests a condition, so callers check
 * first.
 */
package unnamed;

public abstract class Preconditions {
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }
    /**
     * Declared to return Void yet always throws, so a call can stand where a value is expected.
     */
    public static Void failState(String message) {
        throw new IllegalStateException(message);
    }
    public static void checkIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
    // require(false) { message }: throws IllegalArgumentException.
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
    // check(false) { message }: throws IllegalStateException.
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
}
