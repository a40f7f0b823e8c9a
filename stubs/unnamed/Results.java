/*
 * Stand-in for kotlin.ResultKt under the name the Kotlin coroutine bodies use (Results.throwOnFailure).
 * Hands on to the real kotlin stdlib.
 */
package unnamed;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
