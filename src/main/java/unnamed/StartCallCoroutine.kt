/*
 * Starts or joins a call for the view model. It first tears down any active call, then configures
 * the call session and creates the call on the server when no existing call is given. The
 * generation counter then decides whether to enter the call, drop it, or leave a call created here
 * that is no longer wanted.
 */
package unnamed

import android.app.NotificationManager
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

internal suspend fun startCall(
    viewModel: ChatViewModel,
    apiClient: ApiClient,
    serverUrl: String,
    authToken: String,
    videoEnabled: Boolean,
    request: CallRequest,
    generation: Int,
) {
    val existingCall = request.existingCall
    val context = viewModel.context
    val previousCall = viewModel.activeCall()
    if (previousCall != null) {
        val previousSessionId = viewModel.callSessionId
        // Falls back to the view model's own API client when the previous call had no dedicated
        // client.
        val previousClient = viewModel.callClient ?: viewModel.apiClient
        // Local state is cleared before the network request, so a failing leave request cannot
        // keep the old call marked active.
        viewModel.resetCallState()
        viewModel.setActiveCall(null)
        viewModel.callSessionId = null
        viewModel.callClient = null
        // Leaving the previous call is best effort.
        try {
            previousClient.send("/calls/" + previousCall.id + "/leave", CallJson.sessionBody(previousSessionId))
        } catch (e: Throwable) {
        }
    }
    val session = viewModel.callSession() ?: CallSession(context, apiClient, serverUrl, authToken)
    val client = session.apiClient
    session.setVideoEnabled(videoEnabled)
    session.setAudioRoute(request.audioRoute)
    // The same fresh session id is sent when creating the call and when later joining or leaving
    // it.
    val sessionId = UUID.randomUUID().toString()
    // With an existing call nothing is posted and result stays null, so neither a call nor an
    // error comes from the server.
    val result = if (existingCall == null) {
        runCatching {
            val path = "/rooms/" + request.roomId + "/calls"
            val body = JSONObject().put("media", request.media).put("session_id", sessionId)
                .put("device_kind", "android")
            val response = client.post(path, body)
            // A response without a call object yields null, which later selects DROP.
            response.optJSONObject("call")?.let { Parsers.parseCall(it) }
        }
    } else {
        null
    }
    val call = existingCall ?: result?.getOrNull()
    val error = result?.exceptionOrNull()
    // An error is shown only while this request is still the latest one, so stale failures stay
    // silent.
    if (error != null && generation == viewModel.callGeneration) {
        val message = if (error is ApiException) {
            ErrorMessages.format(error.status, error.code, error.detail, error.hint)
        } else {
            ChatViewModel.errorMessage(error, "Could not start the call.")
        }
        viewModel.showError(message)
    }
    // A newer start request makes this one stale.
    val stale = generation != viewModel.callGeneration
    if (!stale) {
        viewModel.setStartingCall(false)
    }
    val createdHere = existingCall == null
    // Non-stale with a call enters it, stale with a call created here leaves it, and everything
    // else drops, including a stale existing call.
    var outcome = CallOutcome.DROP
    if (call != null) {
        if (!stale) {
            outcome = CallOutcome.ENTER
        } else if (createdHere) {
            outcome = CallOutcome.LEAVE_AND_DROP
        }
    }
    when (outcome) {
        CallOutcome.ENTER -> if (call != null) {
            val callId = call.id
            viewModel.setIncomingCall(null)
            viewModel.setCallInvite(null)
            viewModel.setRingingCall(null)
            viewModel.setActiveCall(call)
            viewModel.markCallJoined(callId)
            CallNotifications.dismiss(callId)
            context.getSystemService(NotificationManager::class.java)?.cancel("relaii-call", callId.hashCode())
            viewModel.callSessionId = sessionId
            viewModel.callClient = client
            viewModel.setCallMinimized(false)
            session.onStateChanged = ViewModelCallback(viewModel, 4)
            val onCallEvent = CallEventCallback(3, viewModel, call)
            session.callId = callId
            session.roomId = call.roomId
            session.sessionId = sessionId
            session.onCallEvent = onCallEvent
            session.scope.launch { session.join(call, sessionId) }
            ChatViewModel.showCallScreen(viewModel)
        }
        // Call state is reset only when no other call is pending, for example after a failed
        // creation with nothing queued.
        CallOutcome.DROP -> if (!stale && viewModel.pendingCall() == null) {
            viewModel.resetCallState()
        }
        CallOutcome.LEAVE_AND_DROP -> if (call != null) {
            try {
                client.send("/calls/" + call.id + "/leave", CallJson.sessionBody(sessionId))
            } catch (e: Throwable) {
            }
        }
    }
}
