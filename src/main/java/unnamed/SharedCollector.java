/*
 * Shared flow variant that carries a Scheduler host. copy keeps the host and upstream while taking
 * the new config, buffer size and overflow policy. collect runs a CollectTask through
 * Defaults.runScoped.
 */
package unnamed;

public final class SharedCollector extends SharedFlowBase {
    public final Scheduler host;

    public SharedCollector(Scheduler host, FlowContext flowContext, FlowConfig flowConfig, int bufferSize,
                           OverflowPolicy overflowPolicy) {
        super(flowContext, flowConfig, bufferSize, overflowPolicy);
        this.host = host;
    }

    @Override
    public final SharedFlowBase copy(FlowConfig copyContext, int sequenceNumber, OverflowPolicy monitor) {
        return new SharedCollector(this.host, upstream, copyContext, sequenceNumber, monitor);
    }

    @Override
    public final Object collect(CollectorSink collector, CoroutineContinuation continuation) {
        Object result = Defaults.runScoped(new CollectTask(this, collector, null), continuation);
        // A suspension marker is passed back so the caller suspends; any completed result is
        // replaced by Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
