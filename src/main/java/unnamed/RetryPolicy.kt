/*
 * Runs a suspending request at most once per entry in a delay list. It waits before each attempt
 * whose delay is positive and returns true on the first success.
 */
package unnamed

import java.util.concurrent.CancellationException

object RetryPolicy {
    @JvmField
    val retryDelays = listOf(0L, 2000L, 3000L)

    @JvmStatic
    suspend fun retryWithDelays(
        list: List<Long>,
        waitAction: ep,
        request: d5,
    ): Boolean {
        for (delay in list) {
            if (delay > 0) {
                (waitAction as suspend (Long) -> Any?)(delay)
            }
            try {
                (request as suspend () -> Any?)()
                return true
            } catch (cancellationException: CancellationException) {
                // Rethrowing keeps coroutine cancellation from being counted as a failed attempt
                // and retried.
                throw cancellationException
            } catch (apiException: ApiException) {
                // 客户端错误（4xx）不再重试
                if (apiException.code in 400..499) return false
            } catch (exception: Exception) {
            }
        }
        // Reached when the list is empty or every attempt failed.
        return false
    }
}
