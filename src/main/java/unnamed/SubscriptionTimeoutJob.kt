/*
 * Maps the subscriber count to commands: a positive count sends START at once, while zero yields,
 * sends STOP, and sends STOP_AND_RESET_REPLAY_CACHE only after a Long.MAX_VALUE millisecond delay.
 */
package unnamed

import kotlinx.coroutines.delay

class SubscriptionTimeoutJob(
    private val owner: bi2,
) : suspend (sj0, Int) -> Unit {

    override suspend fun invoke(collector: sj0, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.j(
                se2.START,
            )
            return
        }
        delay(
            0L,
        )
        collector.j(
            se2.STOP,
        )
        delay(Long.MAX_VALUE)
        collector.j(
            se2.STOP_AND_RESET_REPLAY_CACHE,
        )
    }
}
