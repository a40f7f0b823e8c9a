/*
 * State holder that pairs a scope and an error handler with a started flag, a lock object, and a
 * growable array of queued nodes whose backing array starts with 16 slots.
 */
package unnamed;

public final class PendingQueue {
    public final CoroutineScopeRef scope;
    public final ErrorHandler errorHandler;
    public boolean started;
    public final Object lock = new Object();
    public final GrowableArray pending = new GrowableArray(new QueuedNode[16]);

    public PendingQueue(CoroutineScopeRef scope, ErrorHandler errorHandler) {
        this.scope = scope;
        this.errorHandler = errorHandler;
    }
}
