/*
 * Joins a room: posts to /rooms/<roomId>/join, parses the JSON reply and, if sessionVersion still
 * matches the value captured at the start, merges the room's messages, selects it and passes it to
 * onJoined. requestVersion keeps that value across the suspension, so a late reply for an older
 * session is dropped.
 */
package unnamed

import org.json.JSONObject

class JoinRoomContinuation(
    @JvmField val viewModel: RoomViewModel,
    @JvmField val room: RoomInfo,
    @JvmField val onJoined: ln0,
    completion: o30?
) : kk2(1, completion), ln0 {
    // Session version captured before the join request, kept across the suspension
    @JvmField var requestVersion: Long = 0
    @JvmField var label: Int = 0

    override fun g(o: Any?): Any? {
        val completion = o as o30
        return JoinRoomContinuation(viewModel, room, onJoined, completion).q(zu2.a)
    }

    override fun q(o: Any?): Any? {
        val state = label
        val unit = zu2.a
        val viewModel = this.viewModel
        val version: Long
        if (state != 0) {
            if (state != 1) {
                ln.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the first run's local is gone, so the version is read back from the field.
            version = requestVersion
        } else {
            jz0.G(o)
            version = viewModel.sessionVersion
        }
        try {
            val response: Any?
            if (state == 1) {
                jz0.G(o)
                response = o
            } else {
                val client = viewModel.apiClient
                val path = "/rooms/" + room.roomId + "/join"
                // Saved before label and the call, so a resume at label 1 finds it.
                requestVersion = version
                label = 1
                response = ApiClient.postJson(client, path, this)
                if (response === x40.COROUTINE_SUSPENDED) {
                    return x40.COROUTINE_SUSPENDED
                }
            }
            val joined = ApiParserExtensions.parseRoom(response as JSONObject)
            // A newer session has started meanwhile; the result is stale
            if (version != viewModel.sessionVersion) {
                return unit
            }
            viewModel.mergeMessages(r60.A(joined), version)
            viewModel.selectRoom(joined.roomId)
            onJoined.g(joined)
            return unit
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than shown as an error.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            // Errors are reported only for the session that started the join.
            if (version == viewModel.sessionVersion) {
                viewModel.setErrorMessage(RoomViewModel.messageOrDefault("The channel could not be joined.", e))
            }
        }
        return unit
    }
}
