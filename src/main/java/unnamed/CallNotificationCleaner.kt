/*
 * Re-fetches details for a batch of calls and for the names of ending messages, then passes each
 * result to service.onCallUpdated. Both loops stop at once if service.sessionVersion no longer
 * matches the version captured at construction, so a stale session's results never reach the
 * service.
 */
package unnamed

import android.app.NotificationManager

internal class CallNotificationCleaner(
    private val calls: List<CallPayload>,
    private val startSessionVersion: Long,
    private val service: RoomViewModel,
    private val endingMessageNames: Set<String>
) {
    internal suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        for (call in calls) {
            val detail = runCatching {
                lookupCall({ id, roomId -> service.api.callDetail(id, roomId) }, call.callId, call.roomId)
            }
            // Results that arrive after the session changed are dropped.
            if (startSessionVersion != service.sessionVersion) return
            if (detail.isFailure) continue
            // A null result falls back to a copy of the original payload, so each successful
            // lookup still yields an update.
            val updatedCall = detail.getOrNull() ?: CallPayload.copyOf(call)
            service.onCallUpdated(updatedCall)
        }
        for (name in endingMessageNames) {
            val detail = runCatching {
                lookupCall({ messageName, _ -> service.api.callDetail(messageName) }, name, null)
            }
            if (startSessionVersion != service.sessionVersion) return
            // Unlike the first loop, a failed or null lookup here just skips the name.
            val updatedCall = detail.getOrNull() ?: continue
            service.onCallUpdated(updatedCall)
            // Only a call with no alert state at the current time has its notification cancelled
            // and its stored message name removed.
            if (service.alertStateAt(updatedCall, System.currentTimeMillis()) == CallAlertState.NONE) {
                val notificationManager = service.context.getSystemService(NotificationManager::class.java)
                // The notification is found by a fixed tag plus the hash of callId.
                notificationManager?.cancel("relaii-call", updatedCall.callId.hashCode())
                CallMessageNameStore.removeName(updatedCall.callId)
            }
        }
    }
}
