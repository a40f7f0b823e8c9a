/*
 * Stand-in for the kotlin.Result helpers as the code calls them on a result slot: a slot holds either the
 * value or a failure (Failure, or FailedResult), and exceptionOrNull reads the failure's cause.
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** The cause kept in a failed slot, or null for a slot that holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof FailedResult) {
            return ((FailedResult) result).exception;
        }
        return null;
    }
}
