/*
 * Stand-in for kotlin.ResultKt under a short renamed name of a second obfuscation of the library:
 * D(result) is throwOnFailure, handing on to the real kotlin stdlib.
 */
package unnamed;

public final class n03 {
    private n03() {
    }

    public static void D(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
