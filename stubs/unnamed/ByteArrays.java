/*
 * Stand-in for the Kotlin stdlib's array helpers (kotlin.collections.ArraysKt) under the name the
 * code uses; each call hands on to the stdlib.
 */
package unnamed;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** A copy of bytes[fromIndex, toIndex); out-of-range indices throw. */
    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
