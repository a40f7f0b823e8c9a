/*
 * Runs the start sequence in a fixed order: any current call is left first with the prior session
 * id, and the call session is reused or created and stored in callEndTime. A fresh session id is
 * then generated, and the server call is created only when params carries no existing call. The
 * outcome is mapped to ENTER, DROP or LEAVE_AND_DROP by whether a call was obtained and whether
 * generation still equals viewModel.callGeneration.
 */
package unnamed

import android.app.NotificationManager
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Starts or joins a call in a room. Leaves the call that is still active, makes sure a call session exists,
 * creates the call on the server unless the parameters already carry one, and then enters the call, drops it,
 * or leaves it again when this generation is no longer the current one.
 */
internal class CallStartJob(
    private val viewModel: RoomViewModel,
    private val contactName: String,
    private val contactId: String,
    private val videoEnabled: Boolean,
    private val params: CallStartParams,
    private val generation: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val staleCallParams = params.existingCall
        val context = viewModel.context
        val apiClient = viewModel.apiClient
        val staleCall = viewModel.getCurrentCall()
        if (staleCall != null) {
            // The pending session id is read before callSessionId is cleared, so the leave request
            // can still carry it.
            val pendingLeave = viewModel.callSessionId
            viewModel.clearLeaveState()
            viewModel.setActiveInvite(null)
            viewModel.callSessionId = null
            // Failures while leaving the previous call are ignored.
            runCatching {
                apiClient.postVoid(
                    "/calls/${staleCall.callId}/leave",
                    leaveBody(pendingLeave)
                )
            }
        }
        val callSettings = viewModel.getSettings() ?: CallSession(
            Objects.requireNonNull(context),
            apiClient,
            contactName,
            contactId,
        ).also {
            viewModel.callEndTime.value = it
        }
        callSettings.isVideoEnabled = videoEnabled
        callSettings.setLocalVideoEnabled(params.localVideoEnabled)

        // This id is sent with the create request, then stored on the view model and session on
        // ENTER, or used for the leave request on LEAVE_AND_DROP.
        val generatedSessionId = UUID.randomUUID().toString()
        var start: Result<CallPayload?>? = null
        // start stays null when an existing call is supplied, so no create request is made and no
        // error notice can be shown.
        if (staleCallParams == null) {
            start = runCatching {
                val roomId = params.roomId
                val result = apiClient.postJson(
                    "/rooms/$roomId/calls",
                    JSONObject()
                        .put("media", if (callSettings.isVideoOn) "video" else "audio")
                        .put("session_id", generatedSessionId)
                        .put("device_kind", "android"),
                )
                // A response without a call object yields a successful null result, which counts
                // as no call started.
                result.optJSONObject("call")?.let { parseCall(it) }
            }
        }

        // A supplied call takes priority, and a failed create gives null here.
        val started = staleCallParams ?: start?.getOrNull()

        start?.let { call ->
            val error = call.exceptionOrNull()
                ?.takeIf { generation == viewModel.callGeneration }
            error?.let {
                viewModel.setNotice(
                    if (it is ApiException) {
                        formatApiError(it.statusCode, it.errorCode, it.errorMessage, it.errorDetails)
                    } else {
                        RoomViewModel.messageOrDefault("Could not start the call.", it)
                    }
                )
            }
        }

        val current = generation == viewModel.callGeneration
        if (current) {
            viewModel.accountStatus.value = false
        }
        // For example, a call created under generation 3 after callGeneration has moved to 4 gives
        // LEAVE_AND_DROP, while a supplied existing call in the same case gives DROP, because it
        // was not created here.
        var action = StartAction.DROP
        if (started != null) {
            if (current) {
                action = StartAction.ENTER
            } else if (staleCallParams == null) {
                action = StartAction.LEAVE_AND_DROP
            }
        }
        when (action) {
            StartAction.ENTER -> if (started != null) {
                val startedCall = started.callId
                viewModel.setReplyTarget(null)
                viewModel.setActiveCall(null)
                viewModel.setActiveRoom(null)
                viewModel.setActiveInvite(started)
                viewModel.clearActiveCall(startedCall)
                CallSessionNotifications.cancel(startedCall)
                context.getSystemService(NotificationManager::class.java)
                    ?.cancel("relaii-call", startedCall.hashCode())
                viewModel.callSessionId = generatedSessionId
                viewModel.setVideoOn(false)
                callSettings.onEnded = ViewModelEndHandler(viewModel)
                val callback = CallStateHandler(viewModel, started)
                callSettings.callId = startedCall
                callSettings.roomId = started.roomId
                callSettings.sessionId = generatedSessionId
                callSettings.onStarted = callback
                // connect is launched on the session's own scope rather than awaited, so invoke
                // returns before the connection finishes.
                callSettings.scope.launch { callSettings.connect(started, generatedSessionId) }
                viewModel.updateCallNotification()
            }
            StartAction.DROP -> {
                // Leave state is cleared only for the current generation and only when
                // getSearchState returns null.
                if (current && viewModel.getSearchState() == null) {
                    viewModel.clearLeaveState()
                }
            }
            StartAction.LEAVE_AND_DROP -> {
                // The call was created for an outdated generation, so leave it right away.
                if (started != null) {
                    runCatching {
                        apiClient.postVoid(
                            "/calls/${started.callId}/leave",
                            leaveBody(generatedSessionId)
                        )
                    }
                }
            }
        }
    }
}
