/*
 * Stand-in for the Kotlin standard library's ByteArray.copyOfRange under the name the code uses:
 * a copy of [from, to), failing on a range outside the array. Hands on to kotlin.collections.ArraysKt.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ByteSlices {
    private ByteSlices() {
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
