/*
 * Stand-in for kotlin's Throwable.addSuppressed (kotlin.ExceptionsKt) under a renamed name:
 * m(error, other) records other as suppressed by error. Hands on to kotlin.
 */
package unnamed;

public final class pt2 {
    private pt2() {
    }

    public static void m(Throwable error, Throwable other) {
        kotlin.ExceptionsKt.addSuppressed(error, other);
    }
}
