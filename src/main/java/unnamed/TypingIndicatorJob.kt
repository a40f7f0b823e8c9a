/*
 * Runs per-room coroutine work against the controller: polling messages in one direction, and
 * expiring a typing state kept in its pendingEvents and jobsByRoom maps.
 */
package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject

class TypingIndicatorJob(
    val viewModel: CallController,
    val roomId: String,
) {
    suspend fun pollRoom() {
        // Newer messages take priority; earlier history loads only when none are pending.
        if (viewModel.hasNewerMessages(roomId)) {
            viewModel.drainPendingRoom(roomId)
        } else {
            viewModel.loadEarlierMessages(roomId)
        }
    }

    // After the delay, drops the room's typing state and reports "not typing" if it was still set.
    suspend fun clearTypingAfterDelay() {
        delay(6_000L)
        val wasPending = viewModel.pendingEvents.remove(roomId) != null
        viewModel.jobsByRoom.remove(roomId)
        if (wasPending) viewModel.callState2?.send(roomId, JSONObject().put("typing", false))
    }
}
