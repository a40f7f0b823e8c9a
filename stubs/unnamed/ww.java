/* Stand-in for Kotlin's kotlin.collections.CollectionsKt (collectionSizeOrDefault) under an obfuscated name; hands on to the served kotlin-stdlib. */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ww {
    private ww() {
    }

    /** The size of a collection, else 10. */
    public static int T(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
