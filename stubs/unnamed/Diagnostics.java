/*
 * Stand-in for the library helpers that report a state that should not happen (Kotlin's
 * exhaustive-when fallback, Compose's internal checks, FileProvider's path warnings), under the
 * name the files call.
 */
package unnamed;

import android.util.Log;

public final class Diagnostics {
    private static final String TAG = "Relaii";

    private Diagnostics() {
    }

    /** A when over all cases reached no case. */
    public static void logUnexpected() {
        Log.w(TAG, "No branch matched a value that every branch should cover.");
    }

    /** A push for an account reference of a kind nothing handles is dropped. */
    public static void logDroppedMessage() {
        Log.w(TAG, "Dropped a message for an account reference of an unknown kind.");
    }

    /** An internal check failed. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(Object subject, String message) {
        Log.e(TAG, message + subject);
    }

    public static void warn(String prefix, Object subject, String suffix) {
        Log.w(TAG, prefix + subject + suffix);
    }
}
