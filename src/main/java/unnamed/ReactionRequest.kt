/*
 * Deletes the reaction when wasOwn is true, otherwise posts it, and applies the returned message
 * to the view model only if the session has not changed meanwhile.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject

private suspend fun reactionRequest(
    vm: RoomViewModel,
    wasOwn: Boolean,
    emoji: String,
    message: ChatMessage,
    requestId: Long,
) {
    try {
        val response = if (wasOwn) {
            // The emoji goes into a URL path segment, so it is percent-encoded.
            val encodedEmoji = Uri.encode(emoji)
            vm.apiClient.requestWithRetry("DELETE", "/messages/${message.id}/reactions/$encodedEmoji") as JSONObject
        } else {
            val encodedBody = JSONObject().put("emoji", emoji)
            vm.apiClient.postJson("/messages/${message.id}/reactions", encodedBody) as JSONObject
        }
        // For example, requestId 3 after sessionVersion moved to 4 makes the response stale, so it
        // is dropped.
        if (requestId != vm.sessionVersion) return
        vm.updateMessage(JsonParser.parseMessage(response))
    } catch (failure: Throwable) {
        if (failure is kotlin.coroutines.cancellation.CancellationException) throw failure
        // Stale failures are silent too.
        if (requestId == vm.sessionVersion) {
            vm.setErrorMessage(RoomViewModel.messageOrDefault("The reaction could not be saved.", failure))
        }
    }
}
