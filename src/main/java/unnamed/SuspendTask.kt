/*
 * Groups small suspend helpers that forward to collaborators. Two of them carry logic:
 * drainCounter consumes channel values until a shared counter reaches zero, and releaseComposition
 * settles a composition owner and then detaches it from its view.
 */
package unnamed

import android.view.View
import app.norlatix.relaii.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class SuspendTask {
    suspend fun refreshDefaults(client: ApiClient, request: ApiRequest) {
        // The request goes through Defaults.prepare, and only the prepared copy is sent.
        val preparedRequest = Defaults.prepare(request)
        client.send(preparedRequest)
    }

    suspend fun drainCounter(
        store: DeviceStore,
        scope: CoroutineScope,
        source: ChannelSource,
        handler: suspend (Any?) -> Unit,
    ) {
        // The counter must already be positive, otherwise check throws IllegalStateException
        // before anything is received.
        check(store.counter.get() > 0)
        // Each pass handles one received value and then decrements the counter, so a counter of 3
        // processes exactly three values. ensureActive throws if the scope is cancelled.
        do {
            scope.coroutineContext.ensureActive()
            val value = source.receive()
            handler(value)
        } while (store.counter.decrementAndGet() != 0)
    }

    suspend fun sendRoute(sink: RouteSink, route: RouteResult) {
        sink.push(RouteCollector(route, 1))
    }

    suspend fun runMeter(host: MeterHost, sink: MeterSink) {
        host.meter.reset(0f, sink)
    }

    suspend fun awaitSink(work: PendingWork, sink: SinkHolder) {
        work.await()
        sink.flush()
    }

    suspend fun pushDetail(target: DetailTarget, value: Any?) {
        target.update(value)
    }

    suspend fun releaseComposition(view: View, owner: CompositionOwner) {
        // The finally block runs even when settle throws or is cancelled.
        try {
            withContext(owner.effectContext) {
                owner.settle()
            }
        } finally {
            // The tag is cleared only when the view still points at this owner, so a newer
            // composition attached to the view is left in place.
            if (view.findComposition() == owner) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    suspend fun notifyChain(holder: ChainHolder, target: ChainTarget) {
        holder.push(ChainCollector(5, target))
    }

    private fun View.findComposition(): Any? =
        getTag(R.id.androidx_compose_ui_view_composition_context)
}
