/*
 * Stand-in for the error an exhausted iterator throws (kotlin's NoSuchElementException).
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IterationErrors {
    private IterationErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
