/*
 * Runs a request at most once per delay entry, pausing before each attempt whose delay is
 * positive, and reports whether any attempt succeeded.
 */
package unnamed

import java.util.concurrent.CancellationException

object RetryingRequestRunner {
    /**
     * With these values, the first try runs at once and the next two follow after 2 s and 3 s, so
     * there are three tries in all.
     */
    val RETRY_DELAYS = listOf(0L, 2_000L, 3_000L)

    suspend fun fetchWithRetry(
        delays: List<Long>,
        pause: DelayedTimeCoroutine,
        callbacks: ChannelCallbacks
    ): Boolean {
        for (delayMs in delays) {
            if (delayMs > 0) pause.invoke(delayMs)
            try {
                callbacks.invoke()
                return true
            } catch (e: CancellationException) {
                // Cancellation passes through instead of counting as a failed attempt.
                throw e
            } catch (e: ApiException) {
                // Client errors are not retried.
                if (e.statusCode in 400..499) return false
            } catch (e: Exception) {
                // Try again after the next delay.
            }
        }
        // Reached when every attempt has failed, or at once if the list is empty.
        return false
    }
}
