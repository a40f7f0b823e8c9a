/*
 * Queued task that resets one stream and drops it from the connection's pending set. runOnce reads
 * the observer, writes a reset with code 9 for streamId, then removes streamId from pendingStreams
 * while holding the connection's lock. If the write throws IOException, the removal is skipped and
 * the exception is swallowed. It returns -1 either way.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCloseTask extends NamedTask {
    /**
     * Set to 0 or 1 by the constructor used; both switch branches do the same work.
     */
    public final int variant;
    public final ConnectionFlusher connection;
    public final int streamId;

    @Override
    public final long runOnce() {
        switch (this.variant) {
            case 0:
                // getClass makes a null observer fail with NullPointerException before anything is
                // written.
                this.connection.observer.getClass();
                try {
                    this.connection.writer.resetStream(this.streamId, 9);
                    // Removal synchronizes on the connection object, so it is serialized with any
                    // other code that locks the same connection.
                    synchronized (this.connection) {
                        this.connection.pendingStreams.remove(this.streamId);
                    }
                } catch (IOException ignored) {
                }
                return -1;
            default:
                this.connection.observer.getClass();
                try {
                    this.connection.writer.resetStream(this.streamId, 9);
                    synchronized (this.connection) {
                        this.connection.pendingStreams.remove(this.streamId);
                    }
                } catch (IOException ignored) {
                }
                return -1;
        }
    }

    /**
     * The list and boolean arguments are accepted but not stored.
     */
    public StreamCloseTask(String str, ConnectionFlusher connection, int streamId, List list, boolean z) {
        super(str, true);
        this.variant = 0;
        this.connection = connection;
        this.streamId = streamId;
    }

    public StreamCloseTask(String str, ConnectionFlusher connection, int streamId, List list) {
        super(str, true);
        this.variant = 1;
        this.connection = connection;
        this.streamId = streamId;
    }
}
