/*
 * The suspending steps of two-factor authentication that the signed-out screen and the view model
 * start: answering the code challenge of a password sign-in (the PendingMfa that ServerConnectJob
 * left), and confirming two-factor setup with a code from the authenticator app.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

object SignInSteps {

    /**
     * Answers the pending sign-in's challenge with code (trimmed). A valid code completes the
     * sign-in as a password sign-in does; a wrong one shows the server's message and keeps the
     * challenge, so the user can try the next code. A challenge the server no longer knows (it
     * expired, or too many wrong codes) is dropped, which brings back the password form.
     */
    @JvmStatic
    suspend fun verifyMfa(model: RoomViewModel, code: String) {
        val pending = model.getPendingMfa() ?: return
        model.setErrorMessage(null)
        try {
            model.apiClient.setSession(pending.serverUrl, null)
            val session = model.apiClient.verifyMfa(pending.token, code.trim()) as ServerConnection
            // Cancelled on the screen while the code was checked.
            if (model.getPendingMfa() != pending) return
            RoomViewModel.signIn(model, session, pending.serverUrl, pending.serverId, pending.displayName, pending.logoUrl)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e is ApiException && e.errorCode == "invalid_mfa_token") {
                model.setPendingMfa(null)
            }
            model.setErrorMessage(RoomViewModel.messageOrDefault("Could not reach that server.", e))
        }
    }

    /**
     * Confirms two-factor setup with code (trimmed) from the app that holds the setup key. The
     * server turns two-factor sign-in on and answers with the user (now mfa_enabled) and the
     * recovery codes, which are kept to be shown once; the setup key is cleared. A wrong code
     * shows the server's message and keeps the key, so another code can be tried. As with
     * setupMfa, an answer that comes back after the session changed is dropped.
     */
    @JvmStatic
    suspend fun confirmMfa(model: RoomViewModel, code: String) {
        val generation = model.getRequestGeneration()
        model.setErrorMessage(null)
        try {
            val answer = model.deviceApi.client.post("/auth/mfa/confirm", JSONObject().put("code", code.trim()))
            if (generation != model.getRequestGeneration()) return
            answer.optJSONObject("user")?.let { model.currentProfile.value = ChatUtils.parseUser(it) }
            val codes = answer.optJSONArray("recovery_codes")
            model.recoveryCodes.value = codes?.let { list -> (0 until list.length()).map { list.optString(it) } }
            model.mfaSecret.value = null
            model.mfaSetupStatus.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (generation == model.getRequestGeneration()) {
                model.setErrorMessage(RoomViewModel.messageOrDefault("Could not reach that server.", e))
            }
        }
    }

    /** confirmMfa as a block for RoomViewModel.launchJob. */
    @JvmStatic
    fun confirmMfaTask(model: RoomViewModel, code: String): suspend (Any?) -> Unit = { confirmMfa(model, code) }
}
