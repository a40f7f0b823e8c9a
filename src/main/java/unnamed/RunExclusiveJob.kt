/*
 * Runs a variant 0 RoomUpdateJob through node.t.f with fe1.Default and then calls requests.b, with
 * node.z set to true while this runs. The finally block clears node.z and node.x and passes
 * requests.a the cancellation, or null when none occurred.
 */
package unnamed

import java.util.concurrent.CancellationException

class RunExclusiveJob(
    private val node: c30,
    private val state: rv2,
    private val config: dn,
    private val value: Long,
) : suspend (w40) -> Unit {

    override suspend fun invoke(scope: w40) {
        val requests = node.w
        var cancellation: CancellationException? = null
        val job = hj1.t(scope.e())
        try {
            node.z = true
            node.t.f(
                fe1.Default,
                RoomUpdateJob(state, node, config, value, job),
            )
            requests.b()
        } catch (error: CancellationException) {
            cancellation = error
            throw error
        } finally {
            node.z = false
            requests.a(cancellation)
            node.x = false
        }
    }
}
