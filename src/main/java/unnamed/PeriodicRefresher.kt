/*
 * Refreshes a room's channel content through ComposeHelpers: once for any mode other than 0, or
 * for mode 0 right away and then every 60 seconds.
 */
package unnamed

import kotlinx.coroutines.delay

class PeriodicRefresher(
    private val mode: Int,
    private val viewModel: RoomViewModel,
    private val room: RoomInfo,
    private val flowA: ae1<Any?>,
    private val flowB: ae1<Any?>
) {
    internal suspend operator fun invoke() {
        if (mode == 0) {
            ComposeHelpers.refreshChannelContent(viewModel, room, flowA, flowB)
            // Nothing inside the loop exits it, so only cancellation or an exception ends the
            // loop.
            while (true) {
                delay(60_000)
                ComposeHelpers.refreshChannelContent(viewModel, room, flowA, flowB)
            }
        } else {
            ComposeHelpers.refreshChannelContent(viewModel, room, flowA, flowB)
        }
    }
}
