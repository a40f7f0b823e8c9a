/*
 * Creates a channel room on the server and, if the session is unchanged, merges it into the view
 * model, selects it and passes it to the callback. The session version is read once before the
 * request and compared afterwards, so for a stale session both the success steps and the error
 * message are skipped.
 */
package unnamed

class CreateChannelJob(
    private val client: RoomViewModel,
    private val channelName: String,
    private val visibility: String,
    private val topic: String,
    private val callback: Shape2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val startVersion = client.sessionVersion
        try {
            val payload = org.json.JSONObject()
                .put(
                    "kind",
                    "channel",
                )
                .put("name", channelName)
            // A blank visibility, such as "  ", is sent as "private".
            payload.put(
                "visibility",
                visibility.ifBlank { "private" },
            )
            // The topic is sent trimmed and only when something remains, so " Ops " becomes "Ops"
            // and "   " is left out.
            val trimmedTopic = topic.trim()
            if (trimmedTopic.isNotEmpty()) {
                payload.put(
                    "topic",
                    trimmedTopic,
                )
            }
            val room =
                Util.parseRoom(
                    client.apiClient.postJson(
                        "/rooms",
                        payload,
                    ),
                )
            // A result from an older session is dropped.
            if (startVersion == client.sessionVersion) {
                client.mergeMessages(
                    listOf(room),
                    startVersion,
                )
                client.selectRoom(room.roomId)
                callback.invoke(room)
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine still stops instead of showing an error.
            if (error is kotlin.coroutines.cancellation.CancellationException) throw error
            if (startVersion == client.sessionVersion) {
                client.setErrorMessage(
                    RoomViewModel.messageOrDefault(
                        "The channel could not be created.",
                        error,
                    ),
                )
            }
        }
    }
}
