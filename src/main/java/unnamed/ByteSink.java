/*
 * Declares a byte sink that is also a writable channel; each write method returns a ByteSink, so
 * calls can be chained on one sink.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends lf2, WritableByteChannel {
    nn buffer();

    @Override
    void flush();

    ByteSink emit();

    ByteSink write(byte[] bArr);

    ByteSink writeByte(int b);

    ByteSink writeByteString(no byteString);

    ByteSink writeDecimalLong(long v);

    ByteSink writeInt(int i);

    ByteSink writeShort(int s);

    ByteSink writeUtf8(String string);
}
