package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

// Opens the media devices; a failure is shown as user-facing text.
suspend fun MediaViewModel.startMediaCoroutine(typed: Boolean) {
    try {
        withContext(a81.a) { createMediaTracks(typed) }
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        // Errors without a message fall back to this fixed text.
        errorMessageFlow.value = error.message ?: "The camera or microphone could not be opened."
    }
}
