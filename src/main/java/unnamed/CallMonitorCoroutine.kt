/*
 * Keeps a call's audio and peer connections going. Audio-focus changes toggle an interrupted flag
 * and restore communication mode. A delayed reconnect restarts and re-monitors every peer, and a
 * loop polls stats every half second until cancelled.
 */
package unnamed

import android.media.AudioManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun handleAudioFocusChange(session: CallSession, focusChange: Int) {
    val interrupted = session.audioInterrupted
    val manager = session.audioManager
    // Focus changes are ignored once the session is closed or before it has joined.
    if (!session.closed && session.joined.value) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Another call or ringtone took the audio.
            val mode = manager.mode
            // A focus loss counts as an interruption only while the device is in a call or
            // ringing.
            if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_RINGTONE) {
                interrupted.value = true
                session.updateAudioState()
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            interrupted.value = false
            manager.mode = AudioManager.MODE_IN_COMMUNICATION
            session.applySpeaker(session.speakerEnabled.value)
            session.updateAudioState()
        }
    }
}

internal suspend fun reconnectPeersAfterDelay(session: CallSession) {
    delay(1000L)
    for (peerId in session.peerConnections.keys.toList()) {
        session.reconnecting[peerId] = true
        session.peerQueue.enqueue(peerId) { session.restartPeer(peerId) }
        val jobs = session.peerJobs
        // The peer's previous monitor job is cancelled and replaced by a new one.
        val previous = jobs.remove(peerId)
        previous?.cancel(null)
        jobs[peerId] = session.scope.launch { session.monitorPeer(peerId) }
    }
}

internal suspend fun pollStatsForever(session: CallSession): Nothing {
    while (true) {
        delay(500L)
        CallSession.pollStats(session)
    }
}
