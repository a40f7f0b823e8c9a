/*
 * The media side of one call as MediaStartCoroutine.kt sees it: createMediaTracks opens the
 * microphone (and the camera when asked) for the call's session, the way CallSession does when the
 * camera is turned on; errorMessageFlow holds the text of the last failure for the screen.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class MediaViewModel(val session: CallSession) {
    val errorMessageFlow = MutableStateFlow<String?>(null)

    /** Makes the local tracks; a camera that was asked for and did not open is a failure. */
    suspend fun createMediaTracks(video: Boolean) {
        SuspendCalls.withContext(DispatcherProvider.dispatcher, CreateMediaTracks(session, video, null))
        if (session.localAudioTrack == null) throw IllegalStateException("The microphone could not be opened.")
        if (video && session.localVideoTrack == null) throw IllegalStateException("The camera could not be started.")
    }
}
