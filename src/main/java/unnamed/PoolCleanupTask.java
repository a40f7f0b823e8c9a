/*
 * Scheduled task whose work depends on kind: 0 writes through a connection flusher and reports an
 * IOException to it, 1 runs a pass over a connection pool, and any other kind invokes a callback.
 * execute returns a long: kind 1 computes a nanosecond wait, returns 0 after evicting or when a
 * recheck fails, or -1 when no connections exist; kinds 0 and others return -1.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PoolCleanupTask extends NamedTask {

    public final int kind;
    public final Object target;

    public PoolCleanupTask(int kind, Object target, String name) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for the pool pass, kind 1.
     */
    public PoolCleanupTask(ConnectionPool pool, String name) {
        super(name, true);
        this.kind = 1;
        this.target = pool;
    }

    @Override
    public final long execute() {
        switch (this.kind) {
            case 0:
                ConnectionFlusher flusher = (ConnectionFlusher) this.target;
                flusher.getClass();
                try {
                    // Lets the compiler accept the IOException handler below.
                    if (false) {
                        throw (IOException) null;
                    }
                    flusher.writer.writeData(2, 0, false);
                } catch (IOException e) {
                    // A write failure is passed to the flusher's fail method together with the
                    // exception.
                    flusher.fail(2, 2, e);
                }
                return -1;
            case 1:
                ConnectionPool pool = (ConnectionPool) this.target;
                long now = System.nanoTime();
                // Starting at Long.MIN_VALUE ensures the first idle connection examined becomes
                // the longest idle one.
                long longestIdleDurationNs = Long.MIN_VALUE;
                int idleConnectionCount = 0;
                PooledConnection longestIdleConnection = null;
                int inUseConnectionCount = 0;
                for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) pool.connections) {
                    connection.getClass();
                    synchronized (connection) {
                        // Each connection is examined under its own lock; a positive prune result
                        // counts it as in use and keeps it out of idle tracking.
                        if (pool.pruneLeaks(connection, now) > 0) {
                            inUseConnectionCount++;
                            continue;
                        }
                        idleConnectionCount++;
                        long idleDurationNs = now - connection.idleAtNanos;
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleConnection = connection;
                            longestIdleDurationNs = idleDurationNs;
                        }
                    }
                }
                long nanos = pool.keepAliveNanos;
                // Nothing is evicted while the longest idle time is under the keep-alive and at
                // most 5 are idle; with keep-alive 300 s, longest idle 120 s and 2 idle, the wait
                // is 180 s in nanoseconds.
                if (longestIdleDurationNs < nanos && idleConnectionCount <= 5) {
                    if (idleConnectionCount > 0) {
                        return nanos - longestIdleDurationNs;
                    } else if (inUseConnectionCount > 0) {
                        return nanos;
                    } else {
                        // No connections at all.
                        return -1;
                    }
                } else {
                    longestIdleConnection.getClass();
                    synchronized (longestIdleConnection) {
                        // Rechecked under the lock because the scan released it; an allocated
                        // connection is left alone.
                        if (!longestIdleConnection.allocations.isEmpty()) {
                            return 0L;
                        }
                        // A changed idle timestamp means the connection was used since the scan,
                        // so it is not evicted either.
                        if (longestIdleConnection.idleAtNanos + longestIdleDurationNs != now) {
                            return 0L;
                        }
                        // The connection is closed to new exchanges and removed from the pool
                        // while its lock is still held.
                        longestIdleConnection.noNewExchanges = true;
                        pool.connections.remove(longestIdleConnection);

                    }
                    // The socket is closed only after leaving the synchronized block.
                    Socket socket = longestIdleConnection.socket;
                    socket.getClass();
                    Socket socket2 = socket;
                    Closeables.close(socket2);
                    // Once the pool holds nothing, the route database is cleared too.
                    if (pool.connections.isEmpty()) {
                        pool.routeDatabase.clear();
                    }
                    return 0L;
                }
            // Other kinds only invoke the callback and never reschedule.
            default:
                ((ActionCallback) this.target).invoke();
                return -1;
        }
    }
}
