/*
 * Stand-in for Okio's Buffer (okio.Buffer) under the name the code uses. It hands every write and
 * read on to a served okio.Buffer; size mirrors that buffer's byte count after each call.
 */
package unnamed;

import java.io.EOFException;

public final class Buffer {
    private final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public Buffer writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
        return this;
    }

    public Buffer writeUtf8(String string) {
        buffer.writeUtf8(string);
        size = buffer.size();
        return this;
    }

    /** Removes and returns byteCount bytes; fewer buffered bytes throw EOFException. */
    public byte[] readByteArray(long byteCount) throws EOFException {
        byte[] bytes = buffer.readByteArray(byteCount);
        size = buffer.size();
        return bytes;
    }
}
