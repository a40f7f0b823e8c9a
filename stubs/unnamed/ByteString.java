/*
 * Stand-in for Okio's ByteString (okio.ByteString) under the name the code uses: an immutable
 * sequence of bytes. utf8 caches the string the bytes were encoded from, when there is one.
 * EMPTY is built from the served Okio's empty ByteString.
 */
package unnamed;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(okio.ByteString.EMPTY.toByteArray());

    public final byte[] bytes;
    public String utf8;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return "[size=" + bytes.length + " hex=" + okio.ByteString.of(bytes).hex() + "]";
    }
}
