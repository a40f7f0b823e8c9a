/*
 * Stand-in for kotlin.Result's exceptionOrNull under its renamed name: a(value) is the exception of
 * a failed result (the renamed m52 or kotlin's own failure), null for a success value.
 */
package unnamed;

public final class n52 {
    private n52() {
    }

    public static Throwable a(Object value) {
        if (value instanceof m52) {
            return ((m52) value).a;
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }
}
