/*
 * Suspend extensions that forward a number to a sink, a delayed action or an animation, or wait
 * and then time out a pending continuation.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun Counter.delayedCounterUpdate(total: Long) {
    valueSink.value(total)
}

suspend fun RoomViewModel.delayedViewModelAction(value: Long) {
    performDelayed(value)
}

suspend fun AnimatedHolder.animateToValue(target: Long) {
    animateTo(TargetValue(target), defaultAnimationSpec)
}

suspend fun ScopedDensity.delayedDensityAction(timeMillis: Long) {
    // Waits in two steps before failing the pending continuation.
    delay(timeMillis - 8L)
    delay(8L)
    // With no pending continuation, the wait ends without resuming anything.
    pendingContinuation?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
}
