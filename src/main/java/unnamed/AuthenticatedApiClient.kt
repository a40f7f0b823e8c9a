/*
 * The Space API client under the name the push registration and upload code use: a SpaceApiClient
 * with the stored session of one account. Every call hands on to it, so sessions, token refresh and
 * error handling are the ones SpaceApiClient has.
 */
package unnamed

import org.json.JSONObject

class AuthenticatedApiClient(prefs: SecurePrefs) {
    @JvmField
    val api = SpaceApiClient(prefs)

    /** Points the client at the Space at baseUrl, with the stored session of sessionKey (or none). */
    fun setSession(baseUrl: String, sessionKey: String?) = api.setSession(baseUrl, sessionKey)

    /** POSTs body to path and returns the JSON answer. */
    suspend fun postJson(path: String, body: JSONObject): JSONObject = api.post(path, body)

    /** DELETEs the resource at path. */
    suspend fun deleteResource(path: String) = api.delete(path)

    /** The bytes of attachment id (its preview when preview is set). */
    suspend fun downloadAttachment(id: String, preview: Boolean): ByteArray = api.downloadAttachment(id, preview)

    companion object {
        @JvmField val refreshLocks = SpaceApiClient.refreshLocks

        @JvmStatic fun toApiError(code: Int, text: String): ApiException {
            val error = runCatching { JSONObject(text).getJSONObject("error") }.getOrNull()
            return ApiException(code, error?.optString("code", "invalid_request") ?: "invalid_request",
                error?.optString("message", "The server returned $code.") ?: "The server returned $code.", null,
                error?.optJSONObject("details")?.keys()?.asSequence()?.toSet() ?: emptySet())
        }
    }
}
