/*
 * Shared steps of the call notification sync and the saveable-state provider: fetching one call
 * from the Space as an event, and running composed content with a composition local provided.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject

object SharedOps {
    /**
     * The call callId as the Space has it now (GET /calls/<id>, answered as {"call": {...}}), as an
     * event; null when the answer holds no call or a call of another room.
     */
    @JvmStatic
    suspend fun fetchCall(fetch: suspend (String) -> JSONObject, callId: String, roomId: String): CallEvent? {
        val json = fetch("/calls/" + Uri.encode(callId))
        val call = json.optJSONObject("call") ?: return null
        val payload = CallUiUtils.parseCallPayload(call)
        if (payload.roomId != roomId) return null
        return CallEvent(payload)
    }

    /** CompositionLocalProvider: content runs with provided's local reading provided's value. */
    @JvmStatic
    fun provide(provided: ProvidedLocal, content: Any?, composer: RenderContext, changed: Int) {
        composer.startProviders(provided.local, provided.value)
        try {
            UiKit.content2(content, composer, changed)
        } finally {
            composer.endProviders()
        }
    }
}
