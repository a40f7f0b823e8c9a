/*
 * Holds a value seeded from parentState. When collectAll ends, it marks the update as no longer
 * pending and sends the current value, together with an ur0.q result from the context, to
 * collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class StateCollector(
    @JvmField val items: List<p82>,
    parentState: Any?,
    @JvmField val source: ly2,
    settings: ve,
    @JvmField val collector: co0,
    observer: t8,
) : zm2<Any?> {
    @JvmField
    val valueState = gr0.G(parentState)

    @JvmField
    var hasPendingUpdate = true

    override val value: Any?
        get() = valueState.value

    suspend fun collectAll() {
        try {
            for (item in items) item.javaClass
        } finally {
            val q = ur0.q(coroutineContext)

            hasPendingUpdate = false
            collector.g(ny2(valueState.value, q))
        }
    }
}
