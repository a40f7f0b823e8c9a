/*
 * The Space API as the invitation-code and two-factor-setup steps of the view model use it: a
 * thin view of the view model's SpaceApiClient, so both talk to the same server and session.
 * Written in Kotlin because its calls suspend.
 */
package unnamed

import org.json.JSONObject

class DeviceApi(@JvmField val client: SpaceApiClient) {

    /** Points the client at another Space (and session, or none). */
    fun setServer(baseUrl: String, sessionKey: String?) {
        client.setSession(baseUrl, sessionKey)
    }

    /** An unauthenticated GET of a path on the Space itself, such as "/.well-known/relaii". */
    suspend fun fetch(path: String): Any = client.getPath(path)

    /** The invitation a registration code or invitation token stands for. */
    suspend fun resolveInvite(code: String): Invitation = client.getInvitation(code.trim()) as Invitation

    companion object {
        /** An authenticated POST with an empty body, returning the answer's object. */
        @JvmStatic
        suspend fun postEmpty(api: DeviceApi, path: String): JSONObject = api.client.post(path)
    }
}
