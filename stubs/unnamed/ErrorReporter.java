/*
 * Stand-in for a library's error callback under the name the code uses: an ErrorReporter is told
 * (report) that something went wrong; the static report logs a message as an error without
 * throwing, so callers decide whether to throw (MathUtils.illegalState).
 */
package unnamed;

import android.util.Log;

public interface ErrorReporter {
    void report();

    static void report(String message) {
        Log.e("Relaii", message);
    }
}
