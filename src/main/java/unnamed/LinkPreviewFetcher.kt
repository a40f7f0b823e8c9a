/*
 * Fetches link previews for a chat message and publishes them through a shared MutableState,
 * retrying with exponential backoff while the server reports more previews pending or a call
 * fails; a second mode loads a list item and publishes its name. The two public constructors pick
 * the mode: fetch needs the message/callController constructor, loadForItem needs the
 * source/index/item one. Both modes write to the same state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the fields of both modes, and the fields of the mode not chosen stay null (index stays 0).
 */
class LinkPreviewFetcher private constructor(
    private val message: Message?,
    private val callController: CallController?,
    private val state: MutableState<Any?>,
    private val source: MessageSource?,
    private val index: Int,
    private val item: ChatItem?
) {

    constructor(source: MessageSource, index: Int, item: ChatItem, state: MutableState<Any?>) :
        this(null, null, state, source, index, item)

    constructor(message: Message, callController: CallController, state: MutableState<Any?>) :
        this(message, callController, state, null, 0, null)
    
    companion object {
        private const val MAX_PREVIEWS = 3
    }
    
    suspend fun fetch() {
        // The !! means fetch throws if this instance was built with the source constructor.
        if (message!!.hasPreviews) return
        
        // Check if text contains URLs before making request
        val urlPattern = Pattern.compile("https?://|www\\.", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        if (!urlPattern.matcher(message.content).find()) return
        
        val maxRetries = 3
        
        // Range 0..maxRetries gives four attempts in all (0, 1, 2, 3).
        for (attempt in 0..maxRetries) {
            try {
                val response = callController!!.fetchLinkPreviews(message.text)
                
                val previewsArray = response.optJSONArray("previews")
                val count = previewsArray?.length() ?: 0
                val fetchedPreviews = mutableListOf<LinkPreview>()
                
                // Only the first MAX_PREVIEWS entries are parsed: with 5 returned, indices 0 to 2
                // are read and the rest are ignored.
                for (i in 0 until count.coerceAtMost(MAX_PREVIEWS)) {
                    val previewJson = previewsArray!!.getJSONObject(i)
                    // A JSON null description becomes an empty string, and a JSON null
                    // thumbnail_path becomes a null short code.
                    val preview = LinkPreview(
                        url = previewJson.optString("url"),
                        title = previewJson.optString("title"),
                        description = if (previewJson.isNull("description")) ""
                            else previewJson.optString("description"),
                        thumbnailShortCode = if (previewJson.isNull("thumbnail_path")) null
                            else previewJson.optString("thumbnail_path")
                    )
                    
                    // Entries whose validUrl() returns null are dropped, so fewer than three
                    // previews can be published.
                    if (preview.validUrl() != null) {
                        fetchedPreviews.add(preview)
                    }
                }
                
                // State is overwritten after every successful attempt, so partial results show
                // while more are pending.
                state.value = fetchedPreviews
                
                // Check if more previews are pending
                val pending = response.optBoolean("pending", false)
                if (!pending) break
                
                // Defaults to 3000 ms and never goes below 500 ms.
                val retryAfterMs = response.optLong("retry_after_ms", 3000L).coerceAtLeast(500L)
                
                if (attempt == maxRetries) break
                
                // The delay doubles per attempt: with retry_after_ms 1000 the waits are 1000, 2000
                // and 4000 ms, and attempt 3 breaks before any delay.
                val delayMs = retryAfterMs * (1L shl attempt)
                delay(delayMs)
                
            } catch (e: CancellationException) {
                // Rethrown so the broad Exception catch below does not swallow coroutine
                // cancellation and keep retrying.
                throw e
            } catch (e: ApiException) {
                val code = e.statusCode
                
                // 4xx codes other than 429 end the loop, while 429, 5xx and other codes fall
                // through to a retry.
                if (code in 400..499 && code != 429) {
                    // Don't retry client errors (except rate limit)
                    break
                }
                
                if (attempt == maxRetries) break
                
                // Retry with exponential backoff
                val delayMs = 3000L * (1L shl attempt)
                delay(delayMs)
            } catch (e: Exception) {
                if (attempt == maxRetries) break

                // Retry with exponential backoff
                val delayMs = 3000L * (1L shl attempt)
                delay(delayMs)
            }
        }
    }
    
    /**
     * Loads the item at index while holding the source's exclusive lock, then publishes item.name;
     * it needs the source constructor.
     */
    suspend fun loadForItem() {
        val itemSource = source!!
        itemSource.runExclusive(LoadPriority.Default) { itemSource.load(index) }
        state.value = item!!.name
    }
}
