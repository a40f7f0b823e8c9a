/*
 * Joins a call for a CallSession: it posts the join request, stores the access token, fetches and
 * applies ICE servers, creates media tracks on another dispatcher, then starts audio, network and
 * foreground handling and launches follow-up coroutines. After each suspending step it checks
 * owner.ended and, if set, leaves the call and returns. Failures other than cancellation end the
 * call with a CallFailure whose message comes from ApiException fields when available.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendCalls as CoroutineLauncher

class StartCallJob(private val owner: CallSession, private val callInfo: CallPayload, private val defaultSessionId: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val callId = callInfo.callId
        val owner = this.owner
        val scope = owner.scope
        // Set once the join request has answered; decides how a later failure is handled.
        var joined = false
        try {
            val joinResponse = owner.apiClient.postJson(
                "/calls/$callId/join",
                CallRequests.joinBody(defaultSessionId)
            )
            // This line runs only after postJson returns, so a later failure reaches endCall with
            // joined set to true.
            joined = true
            val sessionId = JsonParser.optNullableString("session_id", joinResponse)
            // A null session_id falls back to the constructor's id.
            owner.accessToken = sessionId ?: defaultSessionId
            if (owner.ended) {
                owner.leaveCall(callId)
                return
            }
            val iceFallback = owner.apiClient.getResource(
                "/calls/ice-servers",
                emptyMap<String, String>()
            )
            val iceServers = IceServerParser.parse(iceFallback)
            if (owner.ended) {
                owner.leaveCall(callId)
                return
            }
            owner.applyIceServers(iceServers)
            var pendingCall: CallPayload? = null
            val callJson = joinResponse.optJSONObject("call")
            if (callJson != null) {
                pendingCall = CallUiUtils.parseCall(callJson)
            }
            // The join response's call object takes precedence over the given payload.
            val call = pendingCall ?: this.callInfo
            val isVideo = call.media == "video"
            CoroutineLauncher.withContext(DispatcherProvider.dispatcher, CreateMediaTracks(owner, isVideo, null))
            if (owner.ended) {
                owner.leaveCall(callId)
                return
            }
            owner.updateRemoteUsers(call)
            owner.startAudioCall(isVideo)
            owner.registerNetworkCallback()
            owner.foregroundRequested = true
            owner.updateForegroundService()
            owner.updateParticipantNames(call)
            CoroutineLauncher.launch(scope, null, JoinedCallTask(owner, callId, true, null), 3)
            // The previous job is cancelled first, so only one SessionCoroutine stays tracked.
            owner.pendingJob?.cancel(null)
            owner.pendingJob = CoroutineLauncher.launch(scope, null, SessionCoroutine(owner, null, 2), 3)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as a call failure.
            throw e
        } catch (t: Throwable) {
            // An error after joining on an ended session leaves quietly instead of reporting.
            if (owner.ended && joined) {
                owner.leaveCall(callId)
                return
            }
            val message = if (t is ApiException) {
                ComposeHelpers.getErrorMessage(
                    t.status,
                    t.errorCode,
                    t.detail,
                    t.retryAfter
                )
            } else {
                t.message ?: "Could not start the call."
            }
            val actual = CallFailure(message)
            owner.endCall(actual, joined)
        }
    }
}
