/*
 * Stand-in for Compose's ProduceStateScope: the receiver of a state-producing block, a coroutine
 * scope (the caller's context) whose value is the produced state's value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StateProducerScope(
    private val state: MutableValue<Any?>,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    /** The produced value; writing it updates the state readers see. */
    var value: Any?
        get() = state.value
        set(newValue) {
            state.value = newValue
        }
}
