/*
 * Holds pooled connections in a concurrent queue and hands one to a caller whose address and
 * routes it can serve. It also finds calls whose tracking references were cleared without being
 * released. Each such call is logged as a leak and marks its connection as not reusable.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPool {

    public final long keepAliveNanos;
    public final ConcurrentLinkedQueue<PooledConnection> connections;

    public final WorkQueue routeDatabase;
    public final PoolCleanupTask cleanupTask;

    public ConnectionPool(WorkScheduler scheduler) {
        // five minutes
        this.keepAliveNanos = 300000000000L;
        this.routeDatabase = scheduler.newQueue();
        this.cleanupTask = new PoolCleanupTask(this, MathUtils.buildString(new StringBuilder(), Closeables.clientName, " ConnectionPool"));
        this.connections = new ConcurrentLinkedQueue<>();
    }

    public boolean tryAcquire(ConnectionAddress address, CallHandle streamAllocation,
                              ArrayList routes, boolean requireMultiplexed) {

        for (PooledConnection connection : connections) {
            // Each connection is locked while it is checked and acquired, so the eligibility test
            // and acquire happen under one lock.
            synchronized (connection) {
                if (requireMultiplexed && connection.multiplexer == null) {
                    continue;
                }

                if (!connection.isEligible(address, routes)) continue;

                streamAllocation.acquire(connection);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns how many references are still live.
     */
    public int pruneLeaks(PooledConnection connection, long now) {
        ArrayList references = connection.calls;
        // i advances only past live references, because remove(i) shifts the next element into
        // slot i.
        for (int i = 0; i < references.size(); ) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                ++i;
                continue;
            }

            CallReference allocationReference = (CallReference) reference;
            String message = "A connection to " + connection.route.address.url
                    + " was leaked. Did you forget to close a response body?";
            PlatformLogger.current.reportLeak(allocationReference.callStack, message);
            references.remove(i);
            connection.reuseBlocked = true;

            if (references.isEmpty()) {
                // Back-dates the idle time by the whole keep-alive period: with now at 400 s, the
                // connection is recorded as idle since 100 s.
                connection.idleAtNanos = now - this.keepAliveNanos;
                return 0;
            }
        }

        return references.size();
    }

}
