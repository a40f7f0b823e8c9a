/* Tells the view model of each new state of the call it entered (started: the call as it was entered). */
package unnamed

class CallStateHandler(private val viewModel: RoomViewModel, private val started: CallPayload) : (CallPayload) -> Unit {
    override fun invoke(call: CallPayload) {
        if (call.callId == started.callId) viewModel.callStateChanged(call)
    }
}
