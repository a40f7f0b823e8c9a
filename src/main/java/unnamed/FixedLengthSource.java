/*
 * Reads a response body of known byte length and stops exactly at its end. It counts the bytes
 * left and calls finish() once the count reaches zero. On an early end of stream or an unfinished
 * close it stops the connection from being reused.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends BodySource {
    public final StreamCodec exchange;
    public long bytesRemaining;

    public FixedLengthSource(StreamCodec exchange, long length) {
        super(exchange);
        this.exchange = exchange;
        this.bytesRemaining = length;
        // An empty body is finished at once, so read() returns -1 on the first call.
        if (length == 0) {
            finish();
        }
    }

    @Override
    public void close() {
        if (closed) return;

        if (bytesRemaining != 0) {
            boolean discarded = false;
            try {
                // Tries to skip the unread rest through Closeables.discard with the value 100.
                discarded = Closeables.discard(this, 100);
            } catch (Exception e) {
                // only I/O failures while discarding are ignored
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            // A false result or an I/O error while skipping leaves the connection unusable for
            // later requests.
            if (!discarded) {
                ((PooledConnection) exchange.connection).preventReuse();
                finish();
            }
        }

        closed = true;
    }

    @Override
    public long read(long byteCount, DataBuffer sink) {
        if (closed) {
            Debug.illegalState("closed");
            return 0;
        }
        if (bytesRemaining == 0) return -1;

        // Never requests more than asked, the bytes left or 8192, so a read cannot consume data past
        // this body.
        long read = super.read(Math.min(byteCount, Math.min(bytesRemaining, 8192L)), sink);
        // Running out of data before bytesRemaining reaches zero means a truncated body, reported
        // as a ProtocolException thrown without a checked declaration.
        if (read == -1) {
            ((PooledConnection) exchange.connection).preventReuse();
            ProtocolException e = new ProtocolException("unexpected end of stream");
            finish();
            throw sneakyThrow(e);
        }

        // Example: with 5000 left, a read of 4096 leaves 904, and the next read asks for at most
        // 904.
        bytesRemaining -= read;
        if (bytesRemaining == 0) {
            finish();
        }
        return read;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
