/* Small I/O helpers (OkHttp's and Okio's internals under one name): duration checks and quiet closing. */
package unnamed;

import java.io.Closeable;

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

    /** Closes closeable, ignoring a null one and any failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
            // nothing to do
        }
    }
}
