/*
 * Small pieces of the call requests that the start job calls by these names (the call object of an
 * answer, the leave body, the text of a refusal), and the view model's call requests that run on
 * its scope. (SpaceApiClient.postJson is in SpaceApiExtensions.)
 */
package unnamed

import kotlinx.coroutines.launch
import org.json.JSONObject

/** A call object as the Space sends it. */
fun parseCall(json: JSONObject): CallPayload = CallUiUtils.parseCallPayload(json)

/** The body of POST /calls/{id}/leave for sessionId. */
fun leaveBody(sessionId: String?): JSONObject = CallRequests.leaveBody(sessionId)

/** The text of a refusal of the Space (see ComposeHelpers.getErrorMessage). */
fun formatApiError(status: Int, errorCode: String?, message: String?, details: Set<String>?): String =
    ComposeHelpers.getErrorMessage(status, errorCode, message, null)

/** Runs a call start on the view model's scope. */
internal fun launchCallStart(viewModel: RoomViewModel, job: CallStartJob): kotlinx.coroutines.Job =
    viewModel.scope.launch { job(this) }

/** POSTs a call action (leave, decline) for the view model; a failure is logged, not shown. */
fun postCallAction(viewModel: RoomViewModel, path: String, body: JSONObject) {
    viewModel.scope.launch {
        try {
            viewModel.apiClient.postVoid(path, body)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("Calls", "$path failed", e)
        }
    }
}

/** Fetches call callId (GET /calls/{id}) and hands it (null when it could not be read) to then, on the main thread. */
fun fetchCallThen(viewModel: RoomViewModel, callId: String, then: (CallPayload?) -> Any?) {
    viewModel.scope.launch {
        val call = try {
            parseCall(viewModel.apiClient.get("/calls/" + android.net.Uri.encode(callId)).getJSONObject("call"))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        then(call)
    }
}
