/*
 * Stand-in for the collector behind Compose's snapshot-flow observers under its obfuscated name:
 * each value runs action in scope, started at once (undispatched), and a new value cancels the
 * action still running for the value before (collectLatest). latest.e holds that running job, so
 * separate collectors share none.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class z4(
    private val latest: ax1,
    private val scope: w40,
    private val action: suspend (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (latest.e as Job?)?.cancel()
        latest.e = scope.launch(start = CoroutineStart.UNDISPATCHED) { action(value) }
    }
}
