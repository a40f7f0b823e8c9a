/*
 * Joins a room on the server and, if the controller's generation has not changed by the time the
 * reply arrives, applies the reply, selects the room and calls the callback.
 */
package unnamed

internal suspend fun joinRoom(
    session: CallController,
    roomRef: ResourceRequest,
    callback: Function1<ResourceRequest, Unit>,
) {
    val version = session.generation2
    try {
        val room = ChatUtils.parseRoom(
            SpaceApiClient.postEmpty(session.apiClient, "/rooms/${roomRef.id}/join")
        )
        // A newer generation means the reply is stale, so it is dropped silently.
        if (version != session.generation2) return

        session.applyChatUpdates(CallConstants.wrap(room), version)
        session.selectRoom(room.id)
        callback(ResourceRequest.of(room))
    } catch (e: Throwable) {
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        // Errors also surface only for the current generation.
        if (version == session.generation2) {
            session.setLoadError(CallController.userMessage(e, "The room could not be joined."))
        }
    }
}
