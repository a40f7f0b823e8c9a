/*
 * Stand-in for kotlin.KotlinNothingValueException: thrown right after a call to a function that
 * never returns normally, should it return after all.
 */
package unnamed;

public final class AbortSignal extends RuntimeException {
    public AbortSignal() {
        super();
    }
}
