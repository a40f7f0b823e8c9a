/*
 * Runs one gesture handler chosen by kind and casts its untyped constructor fields to the callback
 * types that branch expects, unchecked, so a caller must pass arguments matching the kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Handles one pointer gesture. Kind 0 follows a drag once the touch slop is passed and reports its end;
 * any other kind drives a press scope and reports taps.
 */
internal class CallFlowJob(
    private val target: Any,
    private val onEvent: Function<*>,
    private val onComplete: Function<*>,
    private val extra: Any,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun GestureScope.handleGesture() {
        when (kind) {
            0 -> {
                val onDrag = onEvent as (PointerChange, Float) -> Unit
                val down = awaitDown(false)
                var overSlop = 0f
                // A null result means the slop was never crossed, so the gesture ends without
                // calling onDrag; the last over-slop amount seen is passed with the first drag
                // report.
                val drag = awaitTouchSlop(down.id, down.type) { change, over ->
                    change.consume()
                    overSlop = over
                } ?: return
                (target as DragState).offsetRef.element = 0f
                onDrag(drag, overSlop)
                if (trackDrag(drag.id, PendingAction(11, onDrag))) {
                    (onComplete as () -> Unit)()
                }
            }
            else -> {
                val scope = target as CoroutineScope
                val onPress = onEvent as suspend PressScope.(Position) -> Unit
                val onTap = onComplete as (Position) -> Unit
                val pressScope = extra as PressScope
                // Starting undispatched begins the reset before the down event is awaited, and
                // each later press-scope call is handed this job through launchAfterReset.
                val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
                val down = awaitDown()
                down.consume()
                if (onPress !== NoPress) {
                    scope.launchAfterReset(resetJob) { pressScope.onPress(down.position) }
                }
                val up = awaitRelease(EventPass.Main)
                // A null release means no up event ended the gesture, so the press is cancelled
                // and onTap is not called.
                if (up == null) {
                    scope.launchAfterReset(resetJob) { pressScope.cancel() }
                } else {
                    up.consume()
                    scope.launchAfterReset(resetJob) { pressScope.release() }
                    onTap(up.position)
                }
            }
        }
    }
}
