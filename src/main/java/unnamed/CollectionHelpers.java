/* Collection helpers (the Kotlin standard library's) under the name the conversation cache uses. */
package unnamed;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The capacity a list built from items should start with: its size when known, else 10. */
    public static int sizeHint(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
