/*
 * Stand-in for the library helpers that throw on a bad argument or state (Kotlin's require / check
 * failures, collection capacity checks, OkHttp's protocol lookup) and report a warning, under the
 * name the code uses. Each throwing method throws; callers keep a return after the call only to
 * satisfy the compiler. An instance is a tagged value whose kind the creator picks.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class Debug {
    private static final String TAG = "Relaii";

    public final int kind;

    public Debug(int kind) {
        this.kind = kind;
    }

    /** A bad argument such as a negative capacity: throws IllegalArgumentException(message). */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { message }: throws IllegalArgumentException(message). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) { message }: throws IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Input that cannot be read (an unknown protocol name): an IOException, thrown unchecked. */
    public static void fail(String message) {
        throw new UncheckedIOException(new IOException(message));
    }

    /** Logs message as a warning and returns. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs the calling stack as a warning, after a caller has logged what went wrong, and returns. */
    public static void report() {
        Log.w(TAG, "Reported from here", new Throwable());
    }

    @Override
    public String toString() {
        return "Debug(kind=" + kind + ")";
    }
}
