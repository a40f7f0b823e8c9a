/*
 * Declares a single raw iterator() method for types that expose their values.
 */
package unnamed;

import java.util.Iterator;

public interface ValueIterable {
    Iterator iterator();
}
