/*
 * Creates an account through an invitation. It clears any earlier error, points the API client at
 * the invitation URL and reads the server's well-known descriptor. It then posts the sign-up
 * payload to the signup URL and signs the view model in with the returned connection. The
 * descriptor supplies the base URL, server id, display name and logo. Any failure other than
 * cancellation ends as an error message on the view model.
 */
package unnamed

import java.util.TimeZone
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

suspend fun signUpCoroutine(
    viewModel: RoomViewModel,
    invitationUrl: String,
    signupUrl: String,
    email: String,
    name: String,
    lastName: String,
    password: String,
    guestNickname: String,
) {
    viewModel.setErrorMessage(null)

    try {
        viewModel.apiClient.setSession(invitationUrl, null)

        val server = viewModel.apiClient.getPath("/.well-known/relaii") as JSONObject

        // A blank or missing base_url falls back to the invitation URL.
        val baseUrl = JsonParser.optStringOrEmpty("base_url", server).takeUnless { it.isBlank() } ?: invitationUrl
        val serverId = JsonParser.optStringOrEmpty("server_id", server)

        // A blank server id stops the flow before any sign-up request is sent.
        if (serverId.isBlank()) {
            throw ApiException(0, "invalid_server", "That server did not identify itself.", null)
        }

        val payload = JSONObject()
            .put("username", email.trim().toString())
            .put("display_name", name.trim().toString())
            .put("email", lastName.trim().toString())
            .put("password", password)
            .put("password_confirmation", guestNickname)
            .put("timezone", TimeZone.getDefault().id)

        val connection = viewModel.apiClient.acceptInvitation(signupUrl, payload) as ServerConnection

        RoomViewModel.signIn(
            viewModel,
            connection,
            baseUrl,
            serverId,
            JsonParser.optNullableString("display_name", server),
            JsonParser.optNullableString("logo_url", server),
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it still cancels the coroutine instead of being shown as an
        // error.
        throw e
    } catch (e: Throwable) {
        // Every other Throwable, failed casts included, becomes an error message here instead of
        // propagating.
        viewModel.setErrorMessage(RoomViewModel.messageOrDefault("Could not create the account.", e))
    }
}
