/*
 * Posts a read receipt carrying readSequence for one room, but only if the view model has not
 * moved on since this coroutine was built.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class MarkReadCoroutine(
    val expectedSequence: Long,
    val room: ChatViewModel,
    val roomRef: ChatRoom,
    val readSequence: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val roomId = roomRef.id
        val seqNow = room.generation

        // All three checks must pass: same generation, room still active, and the same room still
        // shown. Otherwise nothing is sent.
        if (expectedSequence == seqNow &&
            room.isActive() &&
            room.currentRoomId() == roomId
        ) {
            try {
                val api = room.api
                // For room id abc this builds /rooms/abc/read.
                val path = "/rooms/" + roomId + "/read"
                val obj = JSONObject().put("sequence", readSequence)
                api.submitJson(path, obj)
            } catch (th: Throwable) {
                // A failed read receipt is ignored.
            }
        }
    }
}
