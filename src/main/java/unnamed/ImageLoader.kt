/*
 * Fetches an attachment's bytes through the view model and decodes them on Dispatchers.Default. It
 * reports the image, an error text and a ready flag through three state holders.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoader(
    private val attachment: Attachment,
    private val viewModel: RoomViewModel,
    private val allowCache: Boolean,
    private val loadingState: ae1<Any?>,
    private val messageState: ae1<String?>,
    private val readyState: ae1<Boolean>
) {
    internal suspend operator fun invoke() {
        // Clearing first keeps a reload from showing the previous image or message.
        loadingState.value = null
        messageState.value = null
        readyState.value = attachment.status == "ready"
        if (!readyState.value) {
            messageState.value = "Image unavailable (${attachment.status})"
            return
        }
        try {
            val bytes = viewModel.fetchMediaBytes(
                attachment.id,
                preferOriginal = !allowCache && attachment.cacheable
            )
            loadingState.value = withContext(Dispatchers.Default) {
                decodeImage(bytes, allowCache)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            messageState.value = "The image could not be loaded."
        }
        readyState.value = false
    }
}
