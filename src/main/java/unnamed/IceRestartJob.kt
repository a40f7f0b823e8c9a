/*
 * Follows one peer's connection, pausing with awaitMillis(30000L) before each check and stopping
 * once it reports CONNECTED. With attempt 0, a failed check marks the peer pending and launches an
 * offer and a consumer request under consumerReadyRetries. The next failed check removes the peer
 * from iceRestartJobs and ends the loop.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import org.webrtc.PeerConnection
import kotlin.coroutines.cancellation.CancellationException
import unnamed.SuspendCalls as CloseUtils

private suspend fun CoroutineScope.iceRestartJob(initialAttempt: Int, peerId: String, session: CallSession) {
    var attempt = initialAttempt
    while (true) {
        CloseUtils.awaitMillis(30000L)
        val pc = session.peerConnections[peerId]
        // A missing peer connection yields a null state, so it counts as not connected.
        if (pc?.connectionState() == PeerConnection.PeerConnectionState.CONNECTED) {
            return
        }
        // Only the first attempt restarts ICE; any later one gives the peer up.
        when (if (attempt == 0) ReconnectAction.RESTART_ICE else ReconnectAction.GIVE_UP) {
            ReconnectAction.RESTART_ICE -> {
                attempt++
                session.pendingSessions[peerId] = true
                session.consumerReadyRetries.launch(peerId) {
                    val offerResult = runCatching { session.connection.createOffer(peerId, true) }
                    val offer = offerResult.getOrElse { null }
                    if (offer == null) {
                        // Cancellation is rethrown so the launched job ends as cancelled; a null
                        // offer or any other error is only logged.
                        if (offerResult.exceptionOrNull() is CancellationException) throw offerResult.exceptionOrNull()!!
                        Log.e("WebRTC", "Failed to restart ICE for $peerId")
                        return@launch
                    }
                    Log.i("WebRTC", "Restarting ICE for $peerId")
                    session.connection.requestConsumers(peerId)
                }
            }
            // With initialAttempt 0 this is reached on the second failed check; with any other
            // value, on the first.
            ReconnectAction.GIVE_UP -> {
                session.iceRestartJobs.value = session.iceRestartJobs.value - peerId
                return
            }
        }
    }
}
