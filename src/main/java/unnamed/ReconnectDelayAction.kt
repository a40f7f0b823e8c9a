/*
 * After a randomized backoff, hands the reconnect back to the owner only if no newer reconnect
 * sequence has started and the owner is still open.
 */
package unnamed

class ReconnectDelayAction(
    private val attempt: Int,
    private val sequence: Long,
    private val owner: CallController,
) : suspend (s40) -> Unit {

    override suspend fun invoke(s: s40) {
        // 指数退避，上限 60 秒，实际等待时间在后一半区间内随机
        var delay = 1000L shl rq0.u(attempt, 0, 6)
        // If rq0.u returns 6, the shift gives 64000, which is capped to 60000, so delayMax is
        // 30000.
        if (delay > 60000L) delay = 60000L

        val delayMax = delay / 2L
        val delayMin = hx1.e.d(delay - delayMax + 1L) + delayMax
        s50.l(delayMin)

        val state = owner
        if (sequence == state.reconnectSequence && !state.isClosed()) {
            state.pendingReconnect = null
            state.scheduleRefresh(sequence)
        }
    }
}
