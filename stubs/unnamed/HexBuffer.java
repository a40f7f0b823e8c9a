/* Stand-in for okio's Buffer as okhttp's host canonicalization writes into it; hands on to the real okio.Buffer. */
package unnamed;

import okio.Buffer;

public final class HexBuffer {
    private final Buffer buffer = new Buffer();

    public HexBuffer writeByte(int b) {
        buffer.writeByte(b);
        return this;
    }

    /** The value in lowercase hex, without leading zeros. */
    public HexBuffer writeHexadecimal(long value) {
        buffer.writeHexadecimalUnsignedLong(value);
        return this;
    }

    /** Everything written so far as UTF-8 text; the buffer is empty afterwards. */
    public String readText() {
        return buffer.readUtf8();
    }
}
