/*
 * Runs a state-producing block in the caller's coroutine, so the call returns only when the
 * producer finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the producer against the state, bound to this scope's context.
internal suspend fun CoroutineScope.runStateProducer(
    producer: suspend StateProducerScope.() -> Unit,
    state: MutableValue<Any?>,
) {
    StateProducerScope(state, coroutineContext).producer()
}
