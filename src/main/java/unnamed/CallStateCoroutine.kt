/*
 * Reports one press gesture as interactions, emitting press and release on separately launched
 * coroutines so neither emission delays waiting for release.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PressScope.handlePress(
    offset: PointerPosition,
    scope: CoroutineScope,
    pressState: MutableValue<Any?>,
    interactions: InteractionEmitter,
) {
    scope.launch { emitPress(pressState, offset, interactions) }
    val released = tryAwaitRelease()
    scope.launch { emitRelease(pressState, released, interactions) }
}
