/*
 * Connects to a chat server: records the trimmed address and name, fetches the server's well-known
 * descriptor, then logs in and either hands off to MFA or completes the connection. Any failure
 * along the way becomes a user-facing load error.
 */
package unnamed

class ServerConnectJob(
    val viewModel: CallController,
    val serverUrl: String,
    val serverName: String,
    val token: String,
) {
    suspend fun invoke() {
        viewModel.setLoadError(null)
        val apiClient = viewModel.apiClient
        viewModel.setSearchQuery(serverUrl.trim())
        viewModel.setDraft(serverName.trim())
        // The login is remembered from the flows just set, so it is stored even if the connection
        // later fails.
        viewModel.accountStore.saveLastLogin(viewModel.searchQueryFlow.value as String, viewModel.draftFlow.value as String)
        try {
            CallController.requireHttps(viewModel, serverUrl)
            val refreshLocks = SpaceApiClient.refreshLocks
            apiClient.setSession(serverUrl, null)
            val info = apiClient.getSpaceScoped("/.well-known/relaii")
            // The server may announce a different base URL to use from now on.
            val baseUrl = ChatUtils.optStringOrEmpty("base_url", info).takeIf { !it.isBlank() } ?: serverUrl.trim()
            CallController.requireHttps(viewModel, baseUrl)
            val serverId = ChatUtils.optStringOrEmpty("server_id", info)
            // A descriptor without server_id aborts with an ApiException carrying status 0, which
            // the catch turns into the error message.
            if (serverId.isBlank()) throw ApiException(0, "invalid_server", "That server did not identify itself.", null, emptySet())
            val logoUrl = ChatUtils.optNonBlankString("logo_url", info)
            // Login uses the trimmed name but the untrimmed token.
            when (val result = apiClient.login(serverName.trim(), token)) {
                is LoginMfaRequired -> viewModel.setPendingUiState(
                    PendingMfa(baseUrl, serverId, ChatUtils.optNonBlankString("display_name", info), logoUrl, result.challenge)
                )
                is LoginSuccess -> CallController.connect(
                    viewModel, result.session, baseUrl, serverId, ChatUtils.optNonBlankString("display_name", info), logoUrl
                )
            }
        } catch (e: Throwable) {
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            viewModel.setLoadError(CallController.userMessage(e, "Could not reach that server."))
        }
    }
}
