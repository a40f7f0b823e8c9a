/*
 * Stand-in for kotlin.ResultKt (the Result helpers that lowered coroutine bodies call on the value they are
 * resumed with). Hands on to the real kotlin stdlib, so failures are the library's own failure objects.
 */
package unnamed;

public final class ResultChecker {
    private ResultChecker() {
    }

    /** Rethrows the exception carried by a failure result; does nothing for a plain value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Same as throwOnFailure, under the name some bodies use. */
    public static void check(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Wraps an exception as the raw failure value that a continuation is resumed with. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
