/*
 * Fetches the keyed resource through the session's apiClient with empty query parameters.
 */
package unnamed

internal suspend fun CallSession.fetchKeyedResource(key: String): Any? {
    val api = this.apiClient
    return api.getResource(key, QueryParams.EMPTY)
}
