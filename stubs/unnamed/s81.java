/* Stand-in for Kotlin's kotlin.collections.MapsKt (mapCapacity) under an obfuscated name; hands on to the served kotlin-stdlib. */
package unnamed;

import kotlin.collections.MapsKt;

public final class s81 {
    private s81() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without growing. */
    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
