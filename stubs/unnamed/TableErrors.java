/*
 * Stand-in for the Compose slot table's error helpers: a table changed while it was read.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class TableErrors {
    private TableErrors() {
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
