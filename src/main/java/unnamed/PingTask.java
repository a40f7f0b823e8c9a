/*
 * Handles a socket timeout for one connection and drives its ping exchange. run closes the
 * connection and, under the flusher's lock, compares pongs received with pings sent before
 * counting a new ping and setting its deadline. The ping itself goes to the flusher's writer queue
 * outside the lock. checkTimeout turns an expired watch into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

/** On timeout, closes the connection with code 9 and schedules a ping unless one is still unanswered. */
public final class PingTask extends TimeoutWatcher {
    public final SocketConnection connection;

    public PingTask(SocketConnection socketConnection) {
        this.connection = socketConnection;
    }

    @Override // TimeoutWatcher
    public final void run() {
        this.connection.closeLater(9);
        ConnectionFlusher connectionFlusher = this.connection.flusher;
        synchronized (connectionFlusher) {
            // With pongsReceived below pingsSent a ping is still unanswered, so no new one is
            // sent.
            long j = connectionFlusher.pongsReceived;
            long j2 = connectionFlusher.pingsSent;
            if (j < j2) {
                return;
            }
            connectionFlusher.pingsSent = j2 + 1L;
            // The pong deadline is one second from now, in System.nanoTime units.
            connectionFlusher.pongDeadline = System.nanoTime() + 1000000000L;
        }
        WorkQueue queue = connectionFlusher.writerQueue;
        String taskName = MathUtils.appendTwoStrings(new StringBuilder(), connectionFlusher.name, " ping");
        // Scheduling with delay 0 after the lock is released lets the writer send the ping without
        // holding the flusher's monitor.
        queue.schedule(new PoolCleanupTask(0, connectionFlusher, taskName), 0L);
    }

    public final void checkTimeout() throws SocketTimeoutException {
        // exit() reporting true means the watched operation ran past its deadline, and the caller
        // sees a SocketTimeoutException.
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
