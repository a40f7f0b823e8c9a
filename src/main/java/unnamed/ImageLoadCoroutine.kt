/*
 * Loads an attachment's image into three observable states. It clears image and error, fails fast
 * unless the status is ready, and may stop before any download. Otherwise it downloads, decodes on
 * the background dispatcher, and turns failures into user-facing error text before clearing
 * loading.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun loadAttachmentImage(
    attachment: ImageAttachment,
    skipDownload: Boolean,
    viewModel: ChatViewModel,
    fullResolution: Boolean,
    imageState: MutableValue<DecodedImage?>,
    errorState: MutableValue<String?>,
    loadingState: MutableValue<Boolean>,
) {
    imageState.value = null
    errorState.value = null
    // Loading is set only for status "ready"; any other status becomes an error message and
    // returns at once.
    loadingState.value = attachment.status == "ready"
    if (!loadingState.value) {
        errorState.value = "Image unavailable (" + attachment.status + ")"
        return
    }
    if (skipDownload) {
        loadingState.value = false
        return
    }
    try {
        // Without full resolution the thumbnail is fetched when the attachment has one.
        val bytes = viewModel.downloadAttachment(attachment.id, !fullResolution && attachment.hasThumbnail)
        imageState.value = withContext(DispatcherHolder.background) { decodeImage(bytes, fullResolution) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: OutOfMemoryError) {
        errorState.value = "The image is too large to show here."
    } catch (e: Exception) {
        val apiError = e as? ApiException
        // Only an API error with code image_too_large shows the server's detail text; every other
        // failure gets the generic message.
        errorState.value = if (apiError?.errorCode == "image_too_large") {
            apiError.detail
        } else {
            "The image could not be loaded."
        }
    }
    loadingState.value = false
}
