/*
 * Suspending helpers for call and room state: a retrying ICE-server fetch, a pipeline run, a
 * debounced conversation reload, and two room actions. The room actions show an error only if the
 * session version they started under still matches.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.json.JSONObject
import unnamed.SuspendCalls as CoroutineLauncher
import kotlinx.coroutines.delay

// Retries every 10 seconds until the ICE servers could be loaded and parsed.
internal suspend fun CallSession.scheduleIceServers(delayMs: Long) {
    delay(delayMs)
    while (true) {
        val next = try {
            // Any failure, including a response that is not a JSONObject or a parse error, becomes
            // null and leads to another wait.
            ComposeUtils.parseIceServers(this.apiClient.getResource("/calls/ice-servers", QueryParams.EMPTY) as JSONObject)
        } catch (error: Throwable) {
            null
        }
        if (next != null) {
            CallSession.applyIceServers(this, next)
            return
        }
        delay(10000)
    }
}

internal suspend fun SceneHost.runPipeline(scope: CoroutineScope, token: Long) {
    this.pipeline.execute(scope, DrawContext(token))
}

internal suspend fun RoomViewModel.reloadConversations(home: AccountRef?) {
    if (home == null) return
    // Snapshot taken before the 500 ms wait; if sessionVersion or the current user changes
    // meanwhile, the reload is dropped as stale.
    val launchToken = sessionVersion
    delay(500)
    if (launchToken != this.sessionVersion) return
    if (home.user.id != this.currentUserId) return
    val appRef = this.authRepository
    CoroutineLauncher.switchContext(DispatcherHolder.io) {
        appRef.reconcileConversations(home)
    }
}

internal suspend fun RoomViewModel.openMeeting(value: ErrorCode, sessionVersion: Long) {
    try {
        // Argument order matters here: second's id is passed before first's id.
        val meeting = MeetingLink(null, value.second.id, value.first.id)
        this.loadRoomMessages(meeting)
    } catch (error: Throwable) {
        // Cancellation, and errors from an outdated session, end silently with no message shown.
        if (sessionVersion == this.sessionVersion && error !is CancellationException) {
            this.setErrorMessage(RoomViewModel.messageOrDefault("That message could not be opened.", error))
        }
    }
}

internal suspend fun RoomViewModel.saveMessage(value: ChatMessage, sessionVersion: Long) {
    try {
        // Acts as a toggle: an id already in canInviteUsers is passed false, and any other id is
        // passed true.
        val shouldSave = !this.canInviteUsers.value.contains(value.id)
        this.setMessageSaved(value, shouldSave)
    } catch (error: Throwable) {
        if (sessionVersion == this.sessionVersion && error !is CancellationException) {
            this.setErrorMessage(RoomViewModel.messageOrDefault("Could not save message.", error))
        }
    }
}
