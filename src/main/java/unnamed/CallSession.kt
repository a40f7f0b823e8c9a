/*
 * One call on this device: the call engine behind the call screen (CallListener is its other name,
 * and holds its API client and scope).
 *
 * A session is made by the view model for a Space (its API client, address and a socket token)
 * and lives for one call. connect(call, sessionId) runs StartCallJob: the call is joined on the
 * server (POST /calls/{id}/join), the ICE servers are loaded, the local tracks are made
 * (CreateMediaTracks), audio is routed for a call, the ongoing-call foreground service starts and
 * JoinedCallTask opens the call's socket channel ("call:<id>", CallSignalingClient). Once the
 * channel is joined, this session offers a peer connection to everyone already in the call; a
 * participant who joins later offers to us. Offers, answers and ICE candidates travel as "signal"
 * pushes on the channel ({target_user_id, kind, payload}); the local microphone and camera state go
 * out as "media" pushes, and the others' arrive the same way (onPeerMedia).
 *
 * Peers are keyed by the other participant's user id. Each peer's signals are handled in order
 * (a lock per peer); candidates that come before the remote description wait (pendingIce) and are
 * added once it is set (drainPendingIceCandidates). A peer that does not connect is watched
 * (monitorPeer): its ICE is restarted once, and it is given up (unreachable) if it still does not
 * connect.
 *
 * The UI reads the snapshot states below (joined, microphone, camera, speaker, tiles); the view
 * model reads them too and hears of the end through onEnded. Everything runs on the main thread
 * (scope); the engine's and the socket's callbacks are moved there.
 *
 * Leaving (hangUp), a failure (endCall) or the call ending on the server (its channel closes, or
 * the view model reports the call as over) tear everything down once (finish): peer connections,
 * tracks, capture, audio routing, the socket, the foreground service.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.util.Log
import app.norlatix.relaii.calls.CallForegroundService
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsReport
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class CallSession(
    context: Context,
    apiClient: SpaceApiClient,
    /** The Space's address; the call socket is on the same host. */
    @JvmField val serverUrl: String,
    /** A socket token for the first channel connect (blank: one is asked for). */
    @JvmField var authToken: String,
) : CallListener(apiClient), CallSessionEvents {

    companion object {
        private const val TAG = "CallSession"
        /** The local stream id the camera and microphone are sent under. */
        const val CAMERA_STREAM = "camera"
        /** How long a peer may take to connect before its ICE is restarted, and again before it is given up. */
        const val CONNECT_TIMEOUT_MS = 15_000L

        /**
         * The id of the call joined on this device, or null while none is: the call notifications
         * read it, so that an invite for the call in progress only updates its notice silently.
         */
        @Volatile
        @JvmField
        var activeCallId: String? = null

        private val factoryReady = AtomicBoolean(false)

        /** The engine is initialised once per process. */
        private fun ensureEngine(context: Context) {
            if (factoryReady.compareAndSet(false, true)) {
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions()
                )
            }
        }

        /** One round of stats for every peer (see collectStats). */
        @JvmStatic
        suspend fun pollStats(session: CallSession) {
            session.collectStats()
        }

        @JvmStatic
        fun applyIceServers(session: CallSession, servers: List<PeerConnection.IceServer>) {
            session.applyIceServers(servers)
        }

        /**
         * One signal from another participant: "offer" (answered), "answer", "ice" (a candidate;
         * it waits while the peer has no remote description), "bye" (the peer left).
         */
        @JvmStatic
        suspend fun handleSignal(session: CallSession, fromUserId: String?, fromSessionId: String?, kind: String?, payload: JSONObject?) {
            if (fromUserId == null || kind == null || payload == null) return
            session.handlePeerSignal(fromUserId, kind, payload)
        }
    }

    // ---------------------------------------------------------------------------------------
    // Engine

    @JvmField val appContext: Context = context.applicationContext ?: context
    /** Requests that must outlive the session's own scope (leaving the call). */
    private val outliving: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val eglBase: EglBase
    @JvmField val peerConnectionFactory: PeerConnectionFactory
    @JvmField val audioManager: AudioManager

    init {
        ensureEngine(appContext)
        eglBase = EglBase.create()
        peerConnectionFactory = PeerConnectionFactory.builder().createPeerConnectionFactory()
        audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // ---------------------------------------------------------------------------------------
    // The call

    @JvmField var callId: String? = null
    @JvmField var roomId: String? = null
    /** The session id this device created or joins the call with. */
    @JvmField var sessionId: String? = null
    /** The session id the server confirmed on join (falls back to sessionId). */
    @JvmField var accessToken: String? = null
    /** The signed-in user's id, when the view model knows it (else found from the call by session). */
    @JvmField var selfUserId: String? = null
    /** The call as last heard of. */
    @JvmField val currentCall = TypedState<CallPayload?>(null)
    /** Told when the session ends: null when the user left or the call ended, else why it failed. */
    @JvmField var onEnded: ((CallFailure?) -> Unit)? = null
    /** Told of every new state of the call (participants, status). */
    @JvmField var onStarted: ((CallPayload) -> Unit)? = null
    /** True once the user or the server ended the call; every step of the join checks it. */
    @Volatile @JvmField var ended = false
    /** True once everything was torn down. */
    @JvmField var closed = false
    /** Set by StartCallJob while the call should keep the app in the foreground. */
    @JvmField var foregroundRequested = false
    /** The stats job of the call. */
    @JvmField var pendingJob: CoroutineJob? = null

    /** The call's id (for code that reads the session as the call). */
    val id: String get() = callId ?: ""
    /** The call's status as last heard of ("" before the join). */
    val status: String get() = currentCall.value?.status ?: ""

    /** Whether the call is a video call (set before it starts). */
    var isVideoEnabled: Boolean = false
    /** Whether the user wants the camera on: chosen before the start, then toggled in the call. */
    private var cameraWanted = true

    /** Whether the camera starts on (for a video call). */
    fun setLocalVideoEnabled(enabled: Boolean) {
        cameraWanted = enabled
        if (localVideoTrack == null) cameraOn.value = isVideoEnabled && enabled
    }

    /** A video call with the camera wanted: the call is created as "video". */
    val isVideoOn: Boolean get() = isVideoEnabled && cameraWanted

    // ---------------------------------------------------------------------------------------
    // Local media (CreateMediaTracks fills these in)

    @JvmField var localAudioTrack: AudioTrack? = null
    @JvmField var audioSource: AudioSource? = null
    @JvmField var localVideoTrack: VideoTrack? = null
    @JvmField var videoSource: VideoSource? = null
    @JvmField var cameraCapturer: CameraVideoCapturer? = null
    @JvmField var surfaceHelper: SurfaceTextureHelper? = null
    @JvmField val cameraEventsHandler: CameraVideoCapturer.CameraEventsHandler = object : CameraVideoCapturer.CameraEventsHandler {
        override fun onCameraError(errorDescription: String) {
            scope.launch { primaryNotice.value = "The camera stopped: $errorDescription" }
        }

        override fun onCameraDisconnected() {
            scope.launch { primaryNotice.value = "The camera is in use by another app." }
        }

        override fun onCameraFreezed(errorDescription: String) {
            Log.w(TAG, "camera froze: $errorDescription")
        }

        override fun onCameraOpening(cameraName: String) {}

        override fun onFirstFrameAvailable() {}

        override fun onCameraClosed() {}
    }

    /** The local camera track the self view shows (null without a camera). */
    @JvmField val localVideo = TypedState<VideoTrack?>(null)
    @JvmField val localVideoTrackState: MutableState = localVideo
    @JvmField val isFrontCamera = TypedState(true)
    @JvmField val hasMultipleCameras = TypedState(false)
    /** The camera can be flipped (front and back). */
    @JvmField val canFlipCamera: TypedState<Boolean> = hasMultipleCameras
    /** The self view is mirrored while the front camera is used. */
    @JvmField val mirrorLocalVideo = TypedState(true)
    @JvmField val microphoneOn = TypedState(true)
    @JvmField val cameraOn = TypedState(false)
    @JvmField val speakerEnabled = TypedState(false)
    /** Another call (a phone call) took the audio. */
    @JvmField val audioInterrupted = TypedState(false)
    @JvmField val phoneCallHoldsMic: TypedState<Boolean> = audioInterrupted

    fun isAudioOn(): Boolean = microphoneOn.value
    fun micOn(): Boolean = microphoneOn.value
    fun cameraEnabled(): Boolean? = cameraOn.value
    fun isSpeakerOn(): Boolean = speakerEnabled.value

    // ---------------------------------------------------------------------------------------
    // What the call screen shows

    /** True while this device is in the call (its channel joined). */
    @JvmField val joined = TypedState(false)
    @JvmField val errorMessage = TypedState<String?>(null)
    @JvmField val primaryNotice = TypedState<String?>(null)
    @JvmField val secondaryNotice = TypedState<String?>(null)
    @JvmField val lowBandwidth = TypedState(false)
    @JvmField val screenShareState = TypedState<ShareState?>(null)
    @JvmField val screenShareNotice = TypedState<String?>(null)
    @JvmField val screenShareVideo = TypedState<VideoTrack?>(null)
    /** Participant user id to display name. */
    @JvmField var participantNames: Map<String, String> = emptyMap()
    /** Participant user id to (stream id to video track); replaced, never changed in place. */
    @JvmField var participantStreams: Map<String, Map<String, VideoTrack>> = emptyMap()
    /** Participant user id to the camera track they send. */
    @JvmField val remoteVideoTracks = TypedState<Map<String, VideoTrack>>(emptyMap())
    @JvmField val peerMediaStates = TypedState<Map<String, PeerMediaState>>(emptyMap())
    @JvmField val peerConnectionStates = TypedState<Map<String, PeerConnection.PeerConnectionState>>(emptyMap())
    @JvmField val unreachablePeers = TypedState<Set<String>>(emptySet())
    @JvmField val speakingPeers = TypedState<Set<String>>(emptySet())
    /** The peers being watched after an ICE restart. */
    @JvmField val iceRestartJobs = TypedState<Set<String>>(emptySet())

    fun peerStates(): Map<String, PeerConnection.PeerConnectionState> = peerConnectionStates.value

    /** The screen share shown now, or null. */
    fun screenShare(): ActiveSessionInfo? =
        screenShareState.value?.let { ActiveSessionInfo(it.sharerId, it.streamId, it.source) }

    // ---------------------------------------------------------------------------------------
    // Peers

    @JvmField val peerConnections = ConcurrentHashMap<String, PeerConnection>()
    /** Peers whose connection is being restarted. */
    @JvmField val reconnecting = ConcurrentHashMap<String, Boolean>()
    /** Peers with an ICE restart offer on its way. */
    @JvmField val pendingSessions = ConcurrentHashMap<String, Boolean>()
    /** The watch job of each peer. */
    @JvmField val peerJobs = HashMap<String, Job>()
    /** Restarts, one after the other per peer. */
    @JvmField val peerQueue = KeyedJobs(scope)
    /** ICE restart offers, the newest per peer. */
    @JvmField val consumerReadyRetries = KeyedJobs(scope)
    /** Tile jobs (renderers), by tile id. */
    @JvmField val jobs = KeyedJobs(scope)
    /** Tiles whose renderer waits to be released. */
    @JvmField val pending = HashMap<String, Any?>()
    /** The negotiation side of the session (offers and their sending). */
    @JvmField val connection: CallSession = this
    @JvmField var callSocket: CallSignalingClient? = null

    private val peerLocks = HashMap<String, Mutex>()
    private val pendingIce = HashMap<String, MutableList<IceCandidate>>()
    private var iceServers: List<PeerConnection.IceServer> = emptyList()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var channelAttempts = 0

    // Renderers (RendererFactory and the release in the call screen)
    @JvmField var activeOpCount = 0
    @JvmField var disposed = false
    @JvmField var disposePending = false

    // ---------------------------------------------------------------------------------------
    // Joining

    /** Joins call with sessionId (see StartCallJob); returns once joined, or failed. */
    suspend fun connect(call: CallPayload, sessionId: String) {
        this.sessionId = sessionId
        if (callId == null) callId = call.callId
        if (roomId == null) roomId = call.roomId
        currentCall.value = call
        StartCallJob(this, call, sessionId).invoke(scope)
    }

    /** The same as connect, under the name the view model's older start path uses. */
    suspend fun join(call: CallPayload, sessionId: String) = connect(call, sessionId)

    override fun useIceServers(servers: List<PeerConnection.IceServer>) = applyIceServers(servers)

    override fun isMicEnabled(): Boolean = microphoneOn.value

    fun applyIceServers(servers: List<PeerConnection.IceServer>) {
        iceServers = servers
        for (pc in peerConnections.values) {
            val config = PeerConnection.RTCConfiguration(servers)
            config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            pc.setConfiguration(config)
        }
    }

    /** The call as the server has it now: who is in it (peers of people who left are closed). */
    fun updateRemoteUsers(call: CallPayload) {
        currentCall.value = call
        val self = selfId(call)
        if (self != null && selfUserId == null) selfUserId = self
        val joinedIds = joinedPeerIds(call, self)
        for (peerId in peerConnections.keys.toList()) {
            if (peerId !in joinedIds) closePeer(peerId)
        }
    }

    fun updateParticipantNames(call: CallPayload) {
        val names = LinkedHashMap<String, String>()
        for (item in call.participants) {
            val user = (item as CallInvitation).user ?: continue
            names[user.id] = if (user.displayName.isNotBlank()) user.displayName else user.username
        }
        participantNames = names
    }

    /** A new state of the call from the server (socket or refresh): ends the session when the call is over. */
    fun onCallUpdated(call: CallPayload) {
        if (closed || call.callId != callId) return
        updateParticipantNames(call)
        if (isOver(call.status)) {
            currentCall.value = call
            finish(null)
        } else {
            updateRemoteUsers(call)
            onStarted?.invoke(call)
        }
    }

    /** Routes audio for a call: communication mode, audio focus, and the speaker for a video call. */
    fun startAudioCall(isVideo: Boolean) {
        try {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener { change -> scope.launch { handleAudioFocusChange(this@CallSession, change) } }
                .build()
            audioFocusRequest = request
            audioManager.requestAudioFocus(request)
        } catch (e: RuntimeException) {
            Log.w(TAG, "audio routing failed", e)
        }
        applySpeaker(isVideo)
        speakerEnabled.value = isVideo
        cameraOn.value = isVideo && cameraWanted && localVideoTrack != null
        localVideoTrack?.setEnabled(cameraOn.value)
        updateAudioState()
    }

    fun applySpeaker(on: Boolean) {
        try {
            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = on
        } catch (e: RuntimeException) {
            Log.w(TAG, "speaker switch failed", e)
        }
    }

    /** The notices that follow the audio state. */
    fun updateAudioState() {
        primaryNotice.value = if (audioInterrupted.value) "Another call is using the microphone." else null
        secondaryNotice.value = if (!microphoneOn.value) "Your microphone is off." else null
    }

    /** A network that comes back restarts the peers' connections. */
    fun registerNetworkCallback() {
        if (networkCallback != null) return
        val manager = appContext.getSystemService(ConnectivityManager::class.java) ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            private var lost = false

            override fun onLost(network: Network) {
                lost = true
            }

            override fun onAvailable(network: Network) {
                if (lost) {
                    lost = false
                    scope.launch { reconnectPeersAfterDelay(this@CallSession) }
                }
            }
        }
        try {
            manager.registerDefaultNetworkCallback(callback)
            networkCallback = callback
        } catch (e: RuntimeException) {
            Log.w(TAG, "no network callback", e)
        }
    }

    /** Starts, updates (camera on or off) or stops the ongoing-call foreground service. */
    fun updateForegroundService() {
        if (foregroundRequested && !closed) {
            val camera = cameraOn.value
            val running = CallForegroundService.instance
            if (running != null) {
                running.startForegroundCall(camera)
                return
            }
            val intent = Intent(appContext, CallForegroundService::class.java)
                .putExtra(CallForegroundService.EXTRA_CAMERA, camera)
            try {
                if (Build.VERSION.SDK_INT >= 26) appContext.startForegroundService(intent) else appContext.startService(intent)
            } catch (e: RuntimeException) {
                // The app is in the background and may not start one now; the call goes on.
                Log.w(TAG, "the call's foreground service could not start", e)
            }
        } else {
            CallForegroundService.stop(appContext)
        }
    }

    /** Opens the call's socket channel once the call was joined on the server (JoinedCallTask). */
    suspend fun onJoined(callId: String, fresh: Boolean) {
        if (closed || ended) return
        if (fresh) {
            activeCallId = callId
            channelAttempts = 0
            handled = true
        }
        val token = authToken.takeIf { it.isNotBlank() } ?: fetchSocketToken() ?: run {
            reopenChannelLater()
            return
        }
        // A token is good for one connect.
        authToken = ""
        if (closed || ended) return
        val onClosed = ChannelClosedCallback(this)
        val client = CallSignalingClient(
            serverUrl, callId, token, accessToken ?: sessionId, this, Logger(this), SignalChannel(8, this),
            ChannelCallback(20, this), onClosed
        )
        onClosed.client = client
        callSocket?.close()
        callSocket = client
        client.socket = client.httpClient.newWebSocket(client.url, PhoenixChannelListener(client, CloseCause(this, client)))
    }

    private suspend fun fetchSocketToken(): String? = try {
        apiClient.get("/auth/socket-token").optString("token").takeIf { it.isNotBlank() }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "no socket token", e)
        null
    }

    private fun reopenChannelLater() {
        if (closed || ended) return
        val id = callId ?: return
        channelAttempts++
        if (channelAttempts > 6) {
            finish(CallFailure("Lost the connection to the call."))
            return
        }
        val wait = minOf(500L shl channelAttempts, 10_000L)
        scope.launch {
            delay(wait)
            // The call may have ended while the channel was down.
            val over = runCatching { fetchCall(id) }.getOrNull()?.let { isOver(it.status) } ?: false
            if (over) finish(null) else onJoined(id, false)
        }
    }

    private suspend fun fetchCall(id: String): CallPayload {
        val json = apiClient.get("/calls/$id")
        return CallUiUtils.parseCallPayload(json.getJSONObject("call"))
    }

    // ---------------------------------------------------------------------------------------
    // The socket channel (CallListener; called on the socket's threads)

    override fun onChannelJoined(client: CallSignalingClient) {
        scope.launch {
            if (client !== callSocket || closed) return@launch
            channelAttempts = 0
            joined.value = true
            sendMediaState()
            val call = currentCall.value ?: return@launch
            for (peerId in joinedPeerIds(call, selfId(call))) {
                if (!peerConnections.containsKey(peerId)) offerTo(peerId)
            }
        }
    }

    override fun onChannelRefused(client: CallSignalingClient, reason: String?) {
        scope.launch {
            if (client !== callSocket || closed) return@launch
            client.close()
            callSocket = null
            when (reason) {
                "call_ended" -> finish(null)
                "session_replaced" -> onSessionReplaced(SessionReplaced(null, null).cause)
                else -> reopenChannelLater()
            }
        }
    }

    override fun onChannelClosed(client: CallSignalingClient, joined: Boolean) {
        scope.launch {
            if (client !== callSocket || closed) return@launch
            callSocket = null
            client.close()
            this@CallSession.joined.value = false
            reopenChannelLater()
        }
    }

    override fun onSignal(fromUserId: String, fromSessionId: String?, kind: String, payload: JSONObject) {
        scope.launch { handleSignal(this@CallSession, fromUserId, fromSessionId, kind, payload) }
    }

    override fun onPeerMedia(userId: String, audioMuted: Boolean, videoEnabled: Boolean) {
        scope.launch {
            peerMediaStates.value = peerMediaStates.value + (userId to PeerMediaState(audioMuted, videoEnabled))
        }
    }

    override fun onShareChanged(share: MediaStateAxis?, reason: String?) {
        scope.launch {
            val state = share?.let { ShareState(it.userId, it.streamId, it.source, it.audio) }
            screenShareState.value = state
            updateParticipantTracks()
            applyVideoSenderLimits()
            val name = state?.sharerId?.let { participantNames[it] }
            if (reason == "taken_over" && name != null) {
                screenShareNotice.value = "$name took over the shared screen."
            }
        }
    }

    override fun onSessionReplaced(cause: String) {
        scope.launch {
            if (closed) return@launch
            // The server moved the call to the other device: nothing to leave here.
            finish(CallFailure(cause))
        }
    }

    /** The local microphone and camera state, for the others (and kept by the server). */
    fun sendMediaState() {
        val client = callSocket ?: return
        client.sendEvent(
            "media",
            JSONObject()
                .put("audio_muted", !microphoneOn.value)
                .put("video_enabled", cameraOn.value)
                .put("speaker_on", speakerEnabled.value)
                .put("camera", if (isFrontCamera.value) "front" else "back")
        )
    }

    private fun sendSignal(peerId: String, kind: String, payload: JSONObject) {
        try {
            callSocket?.sendSignal(peerId, kind, payload)
        } catch (e: Exception) {
            Log.w(TAG, "signal to $peerId not sent", e)
        }
    }

    // ---------------------------------------------------------------------------------------
    // Negotiation

    private fun lockOf(peerId: String): Mutex = peerLocks.getOrPut(peerId) { Mutex() }

    private fun peerFor(peerId: String): PeerConnection {
        peerConnections[peerId]?.let { return it }
        val config = PeerConnection.RTCConfiguration(iceServers)
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        config.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        val pc = peerConnectionFactory.createPeerConnection(config, PeerConnectionObserver(this, peerId))
            ?: throw IllegalStateException("No peer connection for $peerId")
        localAudioTrack?.let { pc.addTrack(it, listOf(CAMERA_STREAM)) }
        localVideoTrack?.let { pc.addTrack(it, listOf(CAMERA_STREAM)) }
        peerConnections[peerId] = pc
        peerConnectionStates.value = peerConnectionStates.value + (peerId to PeerConnection.PeerConnectionState.NEW)
        watchPeer(peerId)
        refreshCall()
        return pc
    }

    /** Asks the server who is in the call now (a peer came or went). */
    override fun refreshCall() {
        val id = callId ?: return
        scope.launch {
            val call = runCatching { fetchCall(id) }.getOrNull() ?: return@launch
            onCallUpdated(call)
        }
    }

    /** Offers a connection to peerId (we are the newcomer, or tracks changed). */
    fun offerTo(peerId: String) {
        scope.launch {
            lockOf(peerId).withLock {
                if (closed) return@withLock
                val offer = createOffer(peerId, false) ?: return@withLock
                sendSignal(peerId, "offer", descriptionJson(offer))
            }
        }
    }

    /**
     * Makes and sets a local offer for peerId (iceRestart: with new ICE credentials); null when the
     * peer is gone or the engine refused.
     */
    suspend fun createOffer(peerId: String, iceRestart: Boolean): SessionDescription? {
        val pc = if (iceRestart) peerConnections[peerId] else peerFor(peerId)
        if (pc == null) return null
        val constraints = MediaConstraints()
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        if (iceRestart) constraints.mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
        if (pc.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
            // An earlier offer was not answered: it is replaced.
            awaitSet { pc.setLocalDescription(it, SessionDescription(SessionDescription.Type.ROLLBACK, "")) }
        }
        val offer = awaitCreate { pc.createOffer(it, constraints) }
        awaitSet { pc.setLocalDescription(it, offer) }
        return offer
    }

    /** Sends peerId the local offer made for it (after an ICE restart). */
    fun requestConsumers(peerId: String) {
        val offer = peerConnections[peerId]?.localDescription ?: return
        if (offer.type == SessionDescription.Type.OFFER) {
            pendingSessions.remove(peerId)
            sendSignal(peerId, "offer", descriptionJson(offer))
        }
    }

    private suspend fun handlePeerSignal(peerId: String, kind: String, payload: JSONObject) {
        if (closed) return
        if (peerId == selfUserId) return
        lockOf(peerId).withLock {
            if (closed) return@withLock
            try {
                when (kind) {
                    "offer" -> {
                        val pc = peerFor(peerId)
                        if (pc.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
                            // Both sides offered at once: the lower user id's offer stands.
                            val self = selfUserId ?: ""
                            if (self < peerId) return@withLock
                            awaitSet { pc.setLocalDescription(it, SessionDescription(SessionDescription.Type.ROLLBACK, "")) }
                        }
                        val offer = SessionDescription(SessionDescription.Type.OFFER, payload.getString("sdp"))
                        awaitSet { pc.setRemoteDescription(it, offer) }
                        drainPendingIceCandidates(pc, pendingIce.remove(peerId)?.iterator())
                        val answer = awaitCreate { pc.createAnswer(it, MediaConstraints()) }
                        awaitSet { pc.setLocalDescription(it, answer) }
                        sendSignal(peerId, "answer", descriptionJson(answer))
                    }
                    "answer" -> {
                        val pc = peerConnections[peerId] ?: return@withLock
                        if (pc.signalingState() != PeerConnection.SignalingState.HAVE_LOCAL_OFFER) return@withLock
                        val answer = SessionDescription(SessionDescription.Type.ANSWER, payload.getString("sdp"))
                        awaitSet { pc.setRemoteDescription(it, answer) }
                        drainPendingIceCandidates(pc, pendingIce.remove(peerId)?.iterator())
                    }
                    "ice" -> {
                        val c = payload.optJSONObject("candidate") ?: return@withLock
                        val candidate = IceCandidate(
                            c.optString("sdpMid", "0"), c.optInt("sdpMLineIndex", 0), c.getString("candidate")
                        )
                        val pc = peerConnections[peerId]
                        if (pc == null || pc.remoteDescription == null || !pc.addIceCandidate(candidate)) {
                            pendingIce.getOrPut(peerId) { ArrayList() }.add(candidate)
                        }
                    }
                    "bye" -> {
                        closePeer(peerId)
                        refreshCall()
                    }
                    else -> Log.w(TAG, "unknown signal $kind from $peerId")
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "signal $kind from $peerId failed", e)
            }
        }
    }

    /** Adds the candidates that waited for pc's remote description. */
    suspend fun drainPendingIceCandidates(pc: PeerConnection?, candidates: Iterator<*>?) {
        if (pc == null || candidates == null) return
        while (candidates.hasNext()) {
            val candidate = candidates.next() as IceCandidate
            if (!pc.addIceCandidate(candidate)) Log.w(TAG, "candidate refused: ${candidate.sdp}")
        }
    }

    private fun descriptionJson(description: SessionDescription): JSONObject =
        JSONObject().put("type", description.type.canonicalForm()).put("sdp", description.description)

    private suspend fun awaitCreate(start: (SdpResultListener) -> Unit): SessionDescription =
        suspendCancellableCoroutine<Any?> { continuation ->
            start(SdpResultListener(ResultSink(continuation), 0))
        } as SessionDescription

    private suspend fun awaitSet(start: (SdpResultListener) -> Unit) {
        suspendCancellableCoroutine<Any?> { continuation ->
            start(SdpResultListener(ResultSink(continuation), 1))
        }
    }

    // ---------------------------------------------------------------------------------------
    // Peer states

    /** A peer's connection state changed (ConnectionStateTask). */
    fun onPeerState(peerId: String, state: PeerConnection.PeerConnectionState) {
        if (!peerConnections.containsKey(peerId)) return
        peerConnectionStates.value = peerConnectionStates.value + (peerId to state)
        when (state) {
            PeerConnection.PeerConnectionState.CONNECTED -> {
                reconnecting.remove(peerId)
                unreachablePeers.value = unreachablePeers.value - peerId
                iceRestartJobs.value = iceRestartJobs.value - peerId
                peerJobs.remove(peerId)?.cancel(null)
            }
            PeerConnection.PeerConnectionState.DISCONNECTED, PeerConnection.PeerConnectionState.FAILED -> watchPeer(peerId)
            else -> {}
        }
    }

    private fun watchPeer(peerId: String) {
        if (peerJobs[peerId]?.isActive == true) return
        peerJobs[peerId] = scope.launch { monitorPeer(peerId) }
    }

    /**
     * Watches one peer until it connects: after CONNECT_TIMEOUT_MS its ICE is restarted
     * (RESTART_ICE), and after as long again it is given up (GIVE_UP: shown as unreachable).
     */
    suspend fun monitorPeer(peerId: String) {
        var attempt = 0
        while (!closed) {
            delay(CONNECT_TIMEOUT_MS)
            val pc = peerConnections[peerId] ?: return
            if (pc.connectionState() == PeerConnection.PeerConnectionState.CONNECTED) return
            when (if (attempt == 0) ReconnectAction.RESTART_ICE else ReconnectAction.GIVE_UP) {
                ReconnectAction.RESTART_ICE -> {
                    attempt++
                    iceRestartJobs.value = iceRestartJobs.value + peerId
                    restartPeer(peerId)
                }
                ReconnectAction.GIVE_UP -> {
                    iceRestartJobs.value = iceRestartJobs.value - peerId
                    unreachablePeers.value = unreachablePeers.value + peerId
                    return
                }
            }
        }
    }

    /** The user retries an unreachable peer: it is no longer shown as unreachable and its ICE restarts. */
    fun retryPeer(peerId: String) {
        unreachablePeers.value = unreachablePeers.value - peerId
        scope.launch { restartPeer(peerId) }
    }

    /** Restarts ICE with peerId: a new offer with new credentials. */
    suspend fun restartPeer(peerId: String) {
        lockOf(peerId).withLock {
            val pc = peerConnections[peerId] ?: return@withLock
            reconnecting[peerId] = true
            pendingSessions[peerId] = true
            pc.restartIce()
            val offer = runCatching { createOffer(peerId, true) }.getOrNull()
            if (offer == null) {
                Log.e("WebRTC", "Failed to restart ICE for $peerId")
                return@withLock
            }
            Log.i("WebRTC", "Restarting ICE for $peerId")
            requestConsumers(peerId)
        }
    }

    /** Closes the connection with peerId (the peer left). */
    fun closePeer(peerId: String) {
        val pc = peerConnections.remove(peerId) ?: return
        pc.close()
        pc.dispose()
        pendingIce.remove(peerId)
        peerJobs.remove(peerId)?.cancel(null)
        reconnecting.remove(peerId)
        pendingSessions.remove(peerId)
        peerConnectionStates.value = peerConnectionStates.value - peerId
        peerMediaStates.value = peerMediaStates.value - peerId
        unreachablePeers.value = unreachablePeers.value - peerId
        speakingPeers.value = speakingPeers.value - peerId
        iceRestartJobs.value = iceRestartJobs.value - peerId
        participantStreams = participantStreams - peerId
        updateParticipantTracks()
    }

    // ---------------------------------------------------------------------------------------
    // Remote video

    /** A peer's video track arrived on streamId (RemoteTrackTask). */
    fun addRemoteVideo(peerId: String, streamId: String, track: VideoTrack) {
        if (!peerConnections.containsKey(peerId)) return
        val tracks = participantStreams[peerId] ?: emptyMap()
        participantStreams = participantStreams + (peerId to (tracks + (streamId to track)))
        updateParticipantTracks()
    }

    /** The camera track of each peer, and the shared screen's track, from participantStreams. */
    fun updateParticipantTracks() {
        val share = screenShareState.value
        val cameras = LinkedHashMap<String, VideoTrack>()
        for ((peerId, streams) in participantStreams) {
            val camera = streams.entries.firstOrNull { (streamId, _) ->
                !(share != null && share.sharerId == peerId && share.streamId == streamId)
            }?.value
            if (camera != null) cameras[peerId] = camera
        }
        remoteVideoTracks.value = cameras
        screenShareVideo.value = share?.let { participantStreams[it.sharerId]?.get(it.streamId) }
    }

    /** Caps what the camera sends: less while bandwidth is low or a screen is shared. */
    fun applyVideoSenderLimits() {
        val limit = when {
            lowBandwidth.value -> 300_000
            screenShareState.value != null -> 500_000
            else -> 1_500_000
        }
        for (pc in peerConnections.values) {
            for (sender in pc.senders) {
                if (sender.track()?.kind() != MediaStreamTrack.VIDEO_TRACK_KIND) continue
                val parameters = sender.parameters
                for (encoding in parameters.encodings) encoding.maxBitrateBps = limit
                sender.setParameters(parameters)
            }
        }
    }

    /** One round of stats: who speaks (audio level), and whether bandwidth is low. */
    suspend fun collectStats() {
        if (closed) return
        val speaking = HashSet<String>()
        var low = false
        for ((peerId, pc) in peerConnections.toMap()) {
            if (peerConnections[peerId] !== pc) continue
            val report = suspendCancellableCoroutine<Any?> { continuation ->
                pc.getStats(SdpResultListener(ResultSink(continuation), 2))
            } as RTCStatsReport
            for (stats in report.statsMap.values) {
                val members = stats.members
                if (stats.type == "inbound-rtp" && members["kind"] == "audio") {
                    val level = (members["audioLevel"] as? Number)?.toDouble() ?: 0.0
                    if (level > 0.05) speaking.add(peerId)
                }
                if (stats.type == "candidate-pair" && members["state"] == "succeeded") {
                    val bitrate = (members["availableOutgoingBitrate"] as? Number)?.toDouble() ?: 0.0
                    if (bitrate in 1.0..150_000.0) low = true
                }
            }
        }
        if (speakingPeers.value != speaking) speakingPeers.value = speaking
        if (lowBandwidth.value != low) {
            lowBandwidth.value = low
            applyVideoSenderLimits()
        }
    }

    // ---------------------------------------------------------------------------------------
    // Controls

    /** Mutes or unmutes the microphone, and tells the others. */
    fun setMicrophoneOn(on: Boolean) {
        localAudioTrack?.setEnabled(on)
        microphoneOn.value = on
        updateAudioState()
        sendMediaState()
    }

    fun toggleMicrophone() = setMicrophoneOn(!microphoneOn.value)

    /**
     * Turns the camera on or off, and tells the others. Turning it on in a call that has no camera
     * track yet makes one (CreateMediaTracks) and offers it to every peer.
     */
    fun setCameraOn(on: Boolean) {
        cameraWanted = on
        if (on && localVideoTrack == null) {
            scope.launch {
                SuspendCalls.withContext(DispatcherProvider.dispatcher, CreateMediaTracks(this@CallSession, true, null))
                val track = localVideoTrack ?: run {
                    errorMessage.value = "The camera could not be started."
                    return@launch
                }
                isVideoEnabled = true
                cameraOn.value = true
                track.setEnabled(true)
                for ((peerId, pc) in peerConnections) {
                    pc.addTrack(track, listOf(CAMERA_STREAM))
                    offerTo(peerId)
                }
                sendMediaState()
                updateForegroundService()
            }
            return
        }
        val capturer = cameraCapturer
        if (capturer != null) {
            if (on) capturer.startCapture(1280, 720, 30) else capturer.stopCapture()
        }
        localVideoTrack?.setEnabled(on)
        cameraOn.value = on && localVideoTrack != null
        sendMediaState()
        updateForegroundService()
    }

    fun toggleCamera() = setCameraOn(!cameraOn.value)

    /** Switches between the front and the back camera (CameraSwitchCallback reports back). */
    fun flipCamera() {
        cameraCapturer?.switchCamera(CameraSwitchCallback(this))
    }

    /** The camera now faces front (true) or back (CameraSwitchJob). */
    fun onCameraSwitched(front: Boolean) {
        isFrontCamera.value = front
        mirrorLocalVideo.value = front
        sendMediaState()
    }

    fun setSpeakerOn(on: Boolean) {
        applySpeaker(on)
        speakerEnabled.value = on
        sendMediaState()
    }

    // ---------------------------------------------------------------------------------------
    // Renderers

    /** Lets go of the renderer of a tile (its job is scheduled anew by the caller). */
    fun release(tileId: String) {
        jobs.cancel(tileId)
    }

    /** Frees the engine once no renderer uses it any more. */
    fun dispose() {
        if (disposed) return
        disposed = true
        disposePending = false
        try {
            peerConnectionFactory.dispose()
            eglBase.release()
        } catch (e: RuntimeException) {
            Log.w(TAG, "dispose failed", e)
        }
    }

    // ---------------------------------------------------------------------------------------
    // Ending

    /** The user leaves the call: the others are told, the server too, and everything is torn down. */
    fun hangUp() {
        if (closed) return
        val id = callId
        val session = accessToken ?: sessionId
        ended = true
        for (peerId in peerConnections.keys.toList()) sendSignal(peerId, "bye", JSONObject())
        finish(null)
        if (id != null) {
            outliving.launch { postLeave(id, session) }
        }
    }

    /** Leaves callId on the server (the join finished after the call was ended here), then tears down. */
    suspend fun leaveCall(callId: String) {
        val session = accessToken ?: sessionId
        withContext(NonCancellable) { postLeave(callId, session) }
        finish(null)
    }

    /** The call could not go on: failure says why; joined when the server has us in it (we leave). */
    fun endCall(failure: CallFailure, joined: Boolean) {
        val id = callId
        val session = accessToken ?: sessionId
        if (joined && id != null) {
            outliving.launch { postLeave(id, session) }
        }
        finish(failure)
    }

    /** Tells the server this device leaves call id (joined with session); a failure is left unsaid. */
    private suspend fun postLeave(id: String, session: String?) {
        runCatching { apiClient.postVoid("/calls/$id/leave", CallRequests.leaveBody(session)) }
    }

    /** Tears everything down once and tells the owner. */
    private fun finish(failure: CallFailure?) {
        if (closed) return
        closed = true
        ended = true
        handled = true
        joined.value = false
        if (failure != null) errorMessage.value = failure.message
        callSocket?.close()
        callSocket = null
        for (peerId in peerConnections.keys.toList()) closePeer(peerId)
        for (job in peerJobs.values) job.cancel(null)
        peerJobs.clear()
        pendingJob?.cancel(null)
        pendingJob = null
        try {
            cameraCapturer?.stopCapture()
            cameraCapturer?.dispose()
        } catch (e: Exception) {
            Log.w(TAG, "camera stop failed", e)
        }
        cameraCapturer = null
        localVideoTrack?.dispose()
        localVideoTrack = null
        localVideo.value = null
        videoSource?.dispose()
        videoSource = null
        surfaceHelper?.dispose()
        surfaceHelper = null
        localAudioTrack?.dispose()
        localAudioTrack = null
        audioSource?.dispose()
        audioSource = null
        cameraOn.value = false
        networkCallback?.let { callback ->
            runCatching { appContext.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(callback) }
        }
        networkCallback = null
        try {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            audioManager.mode = AudioManager.MODE_NORMAL
        } catch (e: RuntimeException) {
            Log.w(TAG, "audio reset failed", e)
        }
        applySpeaker(false)
        speakerEnabled.value = false
        if (activeCallId != null && activeCallId == callId) activeCallId = null
        foregroundRequested = false
        updateForegroundService()
        onEnded?.invoke(failure)
        disposePending = true
        if (activeOpCount == 0) dispose()
        scope.cancel()
    }

    /** The users who joined call, other than self, in the call's order. */
    private fun joinedPeerIds(call: CallPayload, self: String?): Set<String> {
        val ids = LinkedHashSet<String>()
        for (item in call.participants) {
            val p = item as CallInvitation
            val id = p.user?.id ?: continue
            if (p.status == "joined" && id != self) ids.add(id)
        }
        return ids
    }

    private fun selfId(call: CallPayload): String? {
        selfUserId?.let { return it }
        val session = accessToken ?: sessionId ?: return null
        for (item in call.participants) {
            val p = item as CallInvitation
            if (p.sessionId == session) return p.user?.id
        }
        return null
    }

    private fun isOver(status: String?) =
        status == "ended" || status == "declined" || status == "missed" || status == "cancelled" || status == "canceled"
}

/**
 * The socket's "closed after it was joined" callback of one call session (the socket client runs
 * it); client is the socket client it belongs to.
 */
class ChannelClosedCallback(private val session: CallSession) : ActionCallback {
    @Volatile
    @JvmField
    var client: CallSignalingClient? = null

    override fun run(): Any {
        val socket = client
        if (socket != null) session.onChannelClosed(socket, true)
        return UnitValue.INSTANCE
    }
}
