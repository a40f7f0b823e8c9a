/*
 * Stand-in for the completion action of kotlinx.coroutines' Flow.onCompletion under a renamed
 * name: c(collector, cause) runs with the collector after the flow ends, cause being the failure
 * that ended it, or null when it completed normally.
 */
package unnamed

fun interface c60 {
    suspend fun c(collector: vq2, cause: Throwable?)
}
