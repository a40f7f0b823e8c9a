/*
 * Polls the server for link previews of a draft message, with at most four fetches, publishing
 * each batch of up to three valid previews to the float state. Polling stops once the server no
 * longer reports pending, on a client error other than 429, or after the last attempt; other
 * failures retry after a 3 second base delay with exponential backoff.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay

class LinkPreviewPollCoroutine(
    private val draft: ChatMessage,
    private val client: RoomViewModel,
    private val previewState: FloatState,
) {
    suspend fun poll() {
        if (draft.skipsLinkPreviews()) return

        val pattern = Pattern.compile("https?://|www\\.", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        if (!pattern.matcher(draft.text).find()) return

        var attempt = 0
        while (attempt < 4) {
            val backoff: Long = try {
                val response = client.fetchLinkPreviews(draft.id)

                val previewsJson = response.optJSONArray("previews")
                val previewsList = mutableListOf<LinkPreview>()
                val limit = min(previewsJson?.length() ?: 0, 3)

                for (i in 0 until limit) {
                    val p = previewsJson!!.getJSONObject(i)
                    val entity = LinkPreview(
                        p.optString("url"),
                        p.optString("title"),
                        if (p.isNull("description")) "" else p.optString("description"),
                        if (p.isNull("thumbnail_path")) null else p.optString("thumbnail_path"),
                    )
                    if (entity.parseWebUri() != null) {
                        previewsList.add(entity)
                    }
                }

                previewState.value = previewsList

                if (!response.optBoolean("pending", false)) {
                    return
                }
                // The server's retry hint is floored at 500 ms; a missing hint means 3 seconds.
                max(response.optLong("retry_after_ms", 3_000L), 500L)
            } catch (err: CancellationException) {
                // Rethrown so that cancelling the coroutine is not swallowed by the generic
                // handler below.
                throw err
            } catch (err: ApiException) {
                // Client errors other than rate limiting won't go away by retrying
                if (400 <= err.status && err.status < 500 && err.status != 429) {
                    return
                }
                3_000L
            } catch (err: Exception) {
                3_000L
            }

            if (attempt == 3) return

            // Exponential backoff
            delay(backoff shl attempt)
            attempt++
        }
    }
}
