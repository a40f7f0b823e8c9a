package unnamed

import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Waits an exponential backoff with jitter for the given attempt, then reconnects the socket
 * unless the socket version changed in the meantime or a call is ringing.
 */
internal class RetryBackoffJob(
    private val attempt: Int,
    private val expectedVersion: Long,
    private val viewModel: RoomViewModel,
) {
    suspend operator fun invoke() {
        // Window is 1000 ms doubled per attempt, clamped to 0..6 and capped at 60 s. For attempt 3
        // it is 8000 ms, and the delay falls in 4000..8000 ms.
        val window = minOf(1_000L shl attempt.coerceIn(0, 6), 60_000L)
        val lower = window / 2
        // The +1 makes the window's upper bound reachable, since nextLong excludes its bound.
        delay(lower + Random.nextLong(window - lower + 1))

        // A version change means a newer connection attempt owns the socket.
        if (expectedVersion == viewModel.socketVersion && !viewModel.isRinging()) {
            viewModel.refreshJob = null
            viewModel.connectSocket(expectedVersion)
        }
    }
}
