/* A small I/O helper (OkHttp's internals under one name): the duration check of a client setting. */
package unnamed;

public final class IoUtils {
    private IoUtils() {
    }

    /** seconds as milliseconds for a client setting; refuses a negative or too long duration. */
    public static int checkDuration(long seconds, String name) {
        if (seconds < 0) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = seconds * 1000L;
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        return (int) millis;
    }
}
