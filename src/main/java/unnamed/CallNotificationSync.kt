/*
 * The call lookups of the call notification sync (CallNotificationCleaner): one call as the Space
 * has it now (GET /calls/{id}), kept only when it is of the expected room.
 */
package unnamed

import android.net.Uri

/** The call requests of the view model's API client. */
class CallDetailApi(private val client: SpaceApiClient) {
    /** Call id as the Space has it now; null when the answer holds no call or one of another room. */
    suspend fun callDetail(id: String, roomId: String?): CallPayload? {
        val call = client.get("/calls/" + Uri.encode(id)).optJSONObject("call") ?: return null
        val payload = CallUiUtils.parseCallPayload(call)
        return if (roomId == null || payload.roomId == roomId) payload else null
    }

    /** The call a stored ringing notice names (its call id), in whatever room. */
    suspend fun callDetail(name: String): CallPayload? = callDetail(name, null)
}

/** Looks id (of roomId, when known) up through fetch. */
suspend fun lookupCall(fetch: suspend (String, String?) -> CallPayload?, id: String, roomId: String?): CallPayload? =
    fetch(id, roomId)
