/*
 * Stand-in for org.webrtc.PeerConnection (WebRTC media engine, no real media). It does the
 * signalling half of a peer connection for real, so that two clients can negotiate through the
 * app's own signalling:
 *  - createOffer / createAnswer write SDP text with one m-section per transceiver (unified plan):
 *    its mid, kind, direction and, for a sending transceiver, "a=msid:<stream> <track>";
 *  - setRemoteDescription reads that text back: each m-section the other side sends on gets a
 *    remote track (same id as on the other side), reported through Observer.onAddTrack, and a
 *    track it stops sending ends and is reported through onRemoveTrack;
 *  - setLocalDescription gathers one host candidate for the bundle (reported through
 *    onIceCandidate), tagged with the description's ICE user fragment;
 *  - addIceCandidate refuses a candidate before the remote description is set (as the library
 *    does); once both descriptions are set and a candidate of the remote side's current user
 *    fragment has arrived, the connection is CONNECTED. An ICE restart (restartIce, or the
 *    IceRestart constraint) changes the local fragment, and the connection is checked again.
 * All observer calls come on the engine's signalling thread (WebRtcThreads), in order.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }
    }

    public static class IceServer {
        public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = Collections.unmodifiableList(new ArrayList<>(urls));
            this.uri = urls.isEmpty() ? "" : urls.get(0);
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            if (urls == null || urls.isEmpty()) {
                throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
            }
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public int iceCandidatePoolSize;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** One m-section: a sender, a receiver or both, under one mid. */
    static final class Transceiver {
        String mid;
        final String kind;
        RtpSender sender;
        RtpReceiver receiver;
        String remoteTrackId;
        String remoteStreamId;

        Transceiver(String mid, String kind) {
            this.mid = mid;
            this.kind = kind;
        }
    }

    private static final AtomicInteger PORTS = new AtomicInteger(50000);
    private static final AtomicInteger IDS = new AtomicInteger(1);

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private final RTCConfiguration configuration;
    private final List<Transceiver> transceivers = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = Math.abs(System.nanoTime() % 1_000_000_000L) + 1;
    private int sessionVersion = 1;
    private int nextMid;
    private String localUfrag = randomToken(4);
    private String localPwd = randomToken(22);
    private String remoteUfrag;
    private boolean restartPending;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private String connectedPair;
    private boolean disposed;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration configuration, Observer observer) {
        this.factory = factory;
        this.configuration = configuration;
        this.observer = observer;
    }

    // ---------------------------------------------------------------------------------------
    // States

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public synchronized PeerConnectionState connectionState() {
        return connectionState;
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * Copies only the ICE servers and transport type from config and ignores every other field,
     * whereas the library applies the whole configuration and can return false for a change it
     * refuses.
     */
    public synchronized boolean setConfiguration(RTCConfiguration config) {
        if (signalingState == SignalingState.CLOSED) {
            return false;
        }
        configuration.iceServers = config.iceServers;
        configuration.iceTransportsType = config.iceTransportsType;
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // Tracks

    public synchronized RtpSender addTrack(MediaStreamTrack track) {
        return addTrack(track, Collections.emptyList());
    }

    /** Sends track on a transceiver of its kind that sends nothing yet, or on a new one. */
    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (track == null || streamIds == null) {
            throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
        }
        checkOpen();
        for (Transceiver t : transceivers) {
            if (t.sender != null && t.sender.track() == track) {
                throw new IllegalStateException("C++ addTrack failed: the track is already added.");
            }
        }
        RtpSender sender = new RtpSender("sender" + IDS.getAndIncrement(), track, streamIds);
        Transceiver target = null;
        for (Transceiver t : transceivers) {
            if (t.sender == null && t.kind.equals(track.kind())) {
                target = t;
                break;
            }
        }
        if (target == null) {
            target = new Transceiver(null, track.kind());
            transceivers.add(target);
        }
        target.sender = sender;
        post(observer::onRenegotiationNeeded);
        return sender;
    }

    public synchronized List<RtpSender> getSenders() {
        List<RtpSender> senders = new ArrayList<>();
        for (Transceiver t : transceivers) {
            if (t.sender != null) {
                senders.add(t.sender);
            }
        }
        return senders;
    }

    // ---------------------------------------------------------------------------------------
    // Offer and answer

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            SessionDescription offer;
            synchronized (this) {
                if (signalingState == SignalingState.CLOSED) {
                    offer = null;
                } else {
                    if (constraints != null && "true".equalsIgnoreCase(constraints.find("IceRestart"))) {
                        restartCredentials();
                    }
                    ensureReceiving(constraints, "OfferToReceiveAudio", MediaStreamTrack.AUDIO_TRACK_KIND);
                    ensureReceiving(constraints, "OfferToReceiveVideo", MediaStreamTrack.VIDEO_TRACK_KIND);
                    for (Transceiver t : transceivers) {
                        if (t.mid == null) {
                            t.mid = newMid();
                        }
                    }
                    offer = new SessionDescription(SessionDescription.Type.OFFER, writeSdp(transceivers));
                }
            }
            if (offer == null) {
                sdpObserver.onCreateFailure("The peer connection is closed.");
            } else {
                sdpObserver.onCreateSuccess(offer);
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            SessionDescription answer = null;
            String error = null;
            synchronized (this) {
                if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    error = "CreateAnswer called when PeerConnection is in a wrong state.";
                } else {
                    List<Transceiver> answered = new ArrayList<>();
                    for (Sdp.Section section : Sdp.parse(remoteDescription.description).sections) {
                        Transceiver t = byMid(section.mid);
                        if (t != null) {
                            answered.add(t);
                        }
                    }
                    answer = new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(answered));
                }
            }
            if (error != null) {
                sdpObserver.onCreateFailure(error);
            } else {
                sdpObserver.onCreateSuccess(answer);
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            String error;
            SignalingState changed = null;
            synchronized (this) {
                error = applyLocal(description);
                if (error == null) {
                    changed = signalingState;
                }
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            observer.onSignalingChange(changed);
            sdpObserver.onSetSuccess();
            gatherCandidates();
            checkConnectivity();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            String error;
            SignalingState changed = null;
            List<Runnable> events = new ArrayList<>();
            synchronized (this) {
                error = applyRemote(description, events);
                if (error == null) {
                    changed = signalingState;
                }
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            observer.onSignalingChange(changed);
            for (Runnable event : events) {
                event.run();
            }
            sdpObserver.onSetSuccess();
            checkConnectivity();
        });
    }

    /**
     * Moves the signalling state for a description set on one side ("local" or "remote"): an offer
     * from STABLE (or ownOffer) to ownOffer, an answer or provisional answer to otherOffer's
     * description, a rollback of ownOffer. Returns the error, or null once the state has moved.
     */
    private String transition(SessionDescription description, String side, SignalingState ownOffer,
            SignalingState otherOffer, SignalingState ownPranswer) {
        if (signalingState == SignalingState.CLOSED) {
            return "The peer connection is closed.";
        }
        if (description == null) {
            return "SessionDescription is NULL.";
        }
        switch (description.type) {
            case OFFER:
                if (signalingState != SignalingState.STABLE && signalingState != ownOffer) {
                    return "Failed to set " + side + " offer sdp: Called in wrong state: " + signalingState;
                }
                signalingState = ownOffer;
                return null;
            case ANSWER:
            case PRANSWER:
                if (signalingState != otherOffer && signalingState != ownPranswer) {
                    return "Failed to set " + side + " answer sdp: Called in wrong state: " + signalingState;
                }
                signalingState = description.type == SessionDescription.Type.ANSWER ? SignalingState.STABLE : ownPranswer;
                return null;
            case ROLLBACK:
                if (signalingState != ownOffer) {
                    return "Failed to rollback: Called in wrong state: " + signalingState;
                }
                signalingState = SignalingState.STABLE;
                return null;
            default:
                return "Unknown description type.";
        }
    }

    private String applyLocal(SessionDescription description) {
        String error = transition(description, "local", SignalingState.HAVE_LOCAL_OFFER,
                SignalingState.HAVE_REMOTE_OFFER, SignalingState.HAVE_LOCAL_PRANSWER);
        if (error != null || description.type == SessionDescription.Type.ROLLBACK) {
            return error;
        }
        Sdp sdp = Sdp.parse(description.description);
        if (sdp.ufrag == null) {
            return "Failed to set local sdp: the description has no ICE credentials.";
        }
        if (!sdp.ufrag.equals(localUfrag)) {
            // A description made before an ICE restart carries the older credentials.
            localUfrag = sdp.ufrag;
            localPwd = sdp.pwd;
        }
        restartPending = false;
        localDescription = description;
        return null;
    }

    private String applyRemote(SessionDescription description, List<Runnable> events) {
        String error = transition(description, "remote", SignalingState.HAVE_REMOTE_OFFER,
                SignalingState.HAVE_LOCAL_OFFER, SignalingState.HAVE_REMOTE_PRANSWER);
        if (error != null || description.type == SessionDescription.Type.ROLLBACK) {
            return error;
        }
        Sdp sdp;
        try {
            sdp = Sdp.parse(description.description);
        } catch (IllegalArgumentException e) {
            return "Failed to parse SessionDescription. " + e.getMessage();
        }
        if (sdp.ufrag == null) {
            return "Failed to set remote sdp: the description has no ICE credentials.";
        }
        if (!sdp.ufrag.equals(remoteUfrag)) {
            // New remote credentials: candidates of the old ones no longer count.
            remoteUfrag = sdp.ufrag;
            remoteCandidates.clear();
        }
        remoteDescription = description;
        for (Sdp.Section section : sdp.sections) {
            Transceiver t = byMid(section.mid);
            if (t == null) {
                // A remote m-section takes a local transceiver of its kind that has no mid yet (one
                // made by addTrack), as unified plan does; else it gets a new one.
                for (Transceiver candidate : transceivers) {
                    if (candidate.mid == null && candidate.kind.equals(section.kind)) {
                        t = candidate;
                        t.mid = section.mid;
                        break;
                    }
                }
                if (t == null) {
                    t = new Transceiver(section.mid, section.kind);
                    transceivers.add(t);
                }
                bumpMid(section.mid);
            }
            boolean sends = section.direction.equals("sendrecv") || section.direction.equals("sendonly");
            if (sends && section.trackId != null) {
                if (!section.trackId.equals(t.remoteTrackId) || t.receiver == null) {
                    endRemoteTrack(t, events);
                    addRemoteTrack(t, section.trackId, section.streamId, events);
                }
            } else {
                endRemoteTrack(t, events);
            }
        }
        return null;
    }

    private void addRemoteTrack(Transceiver t, String trackId, String streamId, List<Runnable> events) {
        MediaStreamTrack track = t.kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND)
                ? new VideoTrack(trackId) : new AudioTrack(trackId);
        RtpReceiver receiver = new RtpReceiver("receiver" + IDS.getAndIncrement(), track);
        t.receiver = receiver;
        t.remoteTrackId = trackId;
        t.remoteStreamId = streamId;
        MediaStream[] streams;
        if (streamId != null) {
            MediaStream stream = remoteStreams.get(streamId);
            if (stream == null) {
                stream = new MediaStream(streamId);
                remoteStreams.put(streamId, stream);
            }
            if (track instanceof VideoTrack) {
                stream.addTrack((VideoTrack) track);
            } else {
                stream.addTrack((AudioTrack) track);
            }
            streams = new MediaStream[] {stream};
        } else {
            streams = new MediaStream[0];
        }
        events.add(() -> observer.onAddTrack(receiver, streams));
    }

    private void endRemoteTrack(Transceiver t, List<Runnable> events) {
        RtpReceiver receiver = t.receiver;
        if (receiver == null) {
            return;
        }
        MediaStreamTrack track = receiver.track();
        track.end();
        MediaStream stream = t.remoteStreamId == null ? null : remoteStreams.get(t.remoteStreamId);
        if (stream != null) {
            if (track instanceof VideoTrack) {
                stream.removeTrack((VideoTrack) track);
            } else {
                stream.removeTrack((AudioTrack) track);
            }
        }
        t.receiver = null;
        t.remoteTrackId = null;
        t.remoteStreamId = null;
        events.add(() -> observer.onRemoveTrack(receiver));
    }

    // ---------------------------------------------------------------------------------------
    // ICE

    /** Gives the next offer new ICE credentials, and asks for it. */
    public void restartIce() {
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
            restartPending = true;
        }
        post(observer::onRenegotiationNeeded);
    }

    /** Takes a candidate of the remote side; false before the remote description is set. */
    public boolean addIceCandidate(IceCandidate candidate) {
        // A candidate is checked only for the "candidate:" prefix and then stored, whereas the
        // library parses the candidate line and returns false for one it cannot parse.
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED || remoteDescription == null || candidate == null
                    || candidate.sdp == null || !candidate.sdp.startsWith("candidate:")) {
                return false;
            }
            remoteCandidates.add(candidate);
        }
        post(this::checkConnectivity);
        return true;
    }

    /**
     * Ignores the configured ICE servers and transport policy and reports a single loopback host
     * candidate. Its port comes from a counter shared by every connection in the process, starting
     * at 50000. The library, by contrast, gathers host, server-reflexive and relay candidates from
     * the device's real network interfaces and servers.
     */
    private void gatherCandidates() {
        String mid;
        String ufrag;
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED || localDescription == null) {
                return;
            }
            List<Sdp.Section> sections = Sdp.parse(localDescription.description).sections;
            if (sections.isEmpty()) {
                return;
            }
            mid = sections.get(0).mid;
            ufrag = localUfrag;
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        int port = PORTS.getAndIncrement();
        String line = "candidate:" + Math.abs((ufrag + port).hashCode()) + " 1 udp 2122260223 127.0.0.1 " + port
                + " typ host generation 0 ufrag " + ufrag + " network-id 1";
        observer.onIceCandidate(new IceCandidate(mid, 0, line));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /** CONNECTED once both descriptions are set and a candidate of the remote's current credentials arrived. */
    private void checkConnectivity() {
        // No connectivity checks run and nothing times out, so unlike the library this connection
        // never reaches FAILED or DISCONNECTED. A stored remote candidate whose text contains "
        // ufrag " plus the current remote fragment counts as a working pair.
        IceConnectionState iceBefore;
        boolean reachable;
        String pair;
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED || localDescription == null || remoteDescription == null) {
                return;
            }
            iceBefore = iceState;
            IceCandidate match = null;
            for (IceCandidate c : remoteCandidates) {
                if (remoteUfrag != null && c.sdp.contains(" ufrag " + remoteUfrag)) {
                    match = c;
                }
            }
            reachable = match != null;
            pair = match == null ? null : localUfrag + "/" + remoteUfrag;
            if (!reachable && iceBefore == IceConnectionState.NEW) {
                iceState = IceConnectionState.CHECKING;
                connectionState = PeerConnectionState.CONNECTING;
            }
            if (reachable && !pair.equals(connectedPair)) {
                connectedPair = pair;
                iceState = IceConnectionState.CONNECTED;
                connectionState = PeerConnectionState.CONNECTED;
            }
        }
        if (iceBefore == IceConnectionState.NEW) {
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onStandardizedIceConnectionChange(IceConnectionState.CHECKING);
            observer.onConnectionChange(PeerConnectionState.CONNECTING);
        }
        if (reachable && iceBefore != IceConnectionState.CONNECTED) {
            observer.onIceConnectionReceivingChange(true);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            observer.onStandardizedIceConnectionChange(IceConnectionState.CONNECTED);
            observer.onConnectionChange(PeerConnectionState.CONNECTED);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Stats

    /** Delivers a report: the transport and candidate pair, and one entry per sent and received track. */
    public void getStats(RTCStatsCollectorCallback callback) {
        // Packet and byte counters are always zero, and once connected the round-trip time and
        // available bitrate are fixed numbers. The library reports measured values here, plus
        // further stats types such as codecs, certificates and local and remote candidates.
        post(() -> {
            long now = System.currentTimeMillis() * 1000L;
            Map<String, RTCStats> stats = new LinkedHashMap<>();
            synchronized (this) {
                boolean connected = connectionState == PeerConnectionState.CONNECTED;
                Map<String, Object> transport = new LinkedHashMap<>();
                transport.put("dtlsState", connected ? "connected" : "new");
                transport.put("iceState", iceState.name().toLowerCase(Locale.US));
                stats.put("T01", new RTCStats(now, "transport", "T01", transport));
                Map<String, Object> pair = new LinkedHashMap<>();
                pair.put("state", connected ? "succeeded" : "in-progress");
                pair.put("nominated", connected);
                pair.put("currentRoundTripTime", connected ? 0.001 : 0.0);
                pair.put("availableOutgoingBitrate", connected ? 2_500_000.0 : 0.0);
                stats.put("CP01", new RTCStats(now, "candidate-pair", "CP01", pair));
                for (Transceiver t : transceivers) {
                    if (t.receiver != null) {
                        Map<String, Object> in = new LinkedHashMap<>();
                        in.put("kind", t.kind);
                        in.put("mid", t.mid);
                        in.put("trackIdentifier", t.remoteTrackId);
                        in.put("packetsReceived", 0L);
                        in.put("bytesReceived", java.math.BigInteger.ZERO);
                        in.put("packetsLost", 0);
                        in.put("jitter", 0.0);
                        if (t.kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
                            in.put("audioLevel", 0.0);
                        }
                        String id = "IT" + t.mid;
                        stats.put(id, new RTCStats(now, "inbound-rtp", id, in));
                    }
                    if (t.sender != null) {
                        Map<String, Object> out = new LinkedHashMap<>();
                        out.put("kind", t.kind);
                        out.put("mid", t.mid);
                        out.put("packetsSent", 0L);
                        out.put("bytesSent", java.math.BigInteger.ZERO);
                        String id = "OT" + t.mid;
                        stats.put(id, new RTCStats(now, "outbound-rtp", id, out));
                    }
                }
            }
            callback.onStatsDelivered(new RTCStatsReport(now, stats));
        });
    }

    // ---------------------------------------------------------------------------------------
    // End

    /** Closes the connection: remote tracks end and the observer hears CLOSED once. */
    public void close() {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
            signalingState = SignalingState.CLOSED;
            iceState = IceConnectionState.CLOSED;
            connectionState = PeerConnectionState.CLOSED;
            for (Transceiver t : transceivers) {
                if (t.receiver != null) {
                    t.receiver.track().end();
                }
            }
            remoteCandidates.clear();
        }
        events.add(() -> observer.onSignalingChange(SignalingState.CLOSED));
        events.add(() -> observer.onIceConnectionChange(IceConnectionState.CLOSED));
        events.add(() -> observer.onStandardizedIceConnectionChange(IceConnectionState.CLOSED));
        events.add(() -> observer.onConnectionChange(PeerConnectionState.CLOSED));
        for (Runnable event : events) {
            post(event);
        }
    }

    /**
     * Clears only this connection's lists, whereas the library's dispose also disposes its
     * senders, receivers and transceivers and frees the native connection.
     */
    public void dispose() {
        close();
        synchronized (this) {
            disposed = true;
            transceivers.clear();
            remoteStreams.clear();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private void checkOpen() {
        if (disposed || signalingState == SignalingState.CLOSED) {
            throw new IllegalStateException("The peer connection is closed.");
        }
    }

    private void post(Runnable task) {
        WebRtcThreads.post(task);
    }

    private Transceiver byMid(String mid) {
        for (Transceiver t : transceivers) {
            if (mid != null && mid.equals(t.mid)) {
                return t;
            }
        }
        return null;
    }

    private String newMid() {
        while (byMid(String.valueOf(nextMid)) != null) {
            nextMid++;
        }
        return String.valueOf(nextMid++);
    }

    private void bumpMid(String mid) {
        try {
            nextMid = Math.max(nextMid, Integer.parseInt(mid) + 1);
        } catch (NumberFormatException e) {
            // a named mid takes no number
        }
    }

    private void ensureReceiving(MediaConstraints constraints, String key, String kind) {
        if (constraints == null || !"true".equalsIgnoreCase(constraints.find(key))) {
            return;
        }
        for (Transceiver t : transceivers) {
            if (t.kind.equals(kind)) {
                return;
            }
        }
        transceivers.add(new Transceiver(null, kind));
    }

    private void restartCredentials() {
        localUfrag = randomToken(4);
        localPwd = randomToken(22);
    }

    /**
     * Each m-section lists one codec, VP8 on payload 96 or Opus on 111, with port 9 and no DTLS
     * fingerprint, setup role or SSRC lines. The library's descriptions list every supported codec
     * and carry those attributes.
     */
    private String writeSdp(List<Transceiver> sections) {
        if (restartPending) {
            restartCredentials();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n");
        sb.append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n");
        sb.append("s=-\r\n");
        sb.append("t=0 0\r\n");
        sb.append("a=group:BUNDLE");
        for (Transceiver t : sections) {
            sb.append(' ').append(t.mid);
        }
        sb.append("\r\n");
        sb.append("a=ice-ufrag:").append(localUfrag).append("\r\n");
        sb.append("a=ice-pwd:").append(localPwd).append("\r\n");
        for (Transceiver t : sections) {
            boolean video = t.kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND);
            sb.append("m=").append(t.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(video ? "96" : "111").append("\r\n");
            sb.append("c=IN IP4 0.0.0.0\r\n");
            sb.append("a=mid:").append(t.mid).append("\r\n");
            MediaStreamTrack track = t.sender == null ? null : t.sender.track();
            // The direction is sendrecv whenever this side has a track and recvonly otherwise,
            // even in an answer to a recvonly or inactive offer section. In those cases the
            // library would answer sendonly or inactive.
            sb.append(track != null ? "a=sendrecv" : "a=recvonly").append("\r\n");
            if (track != null) {
                String stream = t.sender.streamIds.isEmpty() ? "-" : t.sender.streamIds.get(0);
                sb.append("a=msid:").append(stream).append(' ').append(track.id()).append("\r\n");
            }
            sb.append("a=rtcp-mux\r\n");
            sb.append(video ? "a=rtpmap:96 VP8/90000\r\n" : "a=rtpmap:111 opus/48000/2\r\n");
        }
        return sb.toString();
    }

    private static String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        java.util.Random random = new java.security.SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /** The parts of SDP text this engine writes and reads. */
    static final class Sdp {
        static final class Section {
            String kind;
            String mid;
            String direction = "sendrecv";
            String streamId;
            String trackId;
        }

        String ufrag;
        String pwd;
        final List<Section> sections = new ArrayList<>();

        /**
         * Reads only the lines this engine writes and skips every other line unchecked, whereas
         * the library parses and validates the full description.
         */
        static Sdp parse(String text) {
            if (text == null || !text.startsWith("v=0")) {
                throw new IllegalArgumentException("Expect line: v=");
            }
            Sdp sdp = new Sdp();
            Section current = null;
            for (String raw : text.split("\r?\n")) {
                String line = raw.trim();
                if (line.startsWith("m=")) {
                    current = new Section();
                    current.kind = line.substring(2).split(" ")[0];
                    sdp.sections.add(current);
                } else if (line.startsWith("a=ice-ufrag:")) {
                    sdp.ufrag = line.substring("a=ice-ufrag:".length());
                } else if (line.startsWith("a=ice-pwd:")) {
                    sdp.pwd = line.substring("a=ice-pwd:".length());
                } else if (current != null && line.startsWith("a=mid:")) {
                    current.mid = line.substring("a=mid:".length());
                } else if (current != null && line.startsWith("a=msid:")) {
                    String[] parts = line.substring("a=msid:".length()).split(" ");
                    current.streamId = parts[0].equals("-") ? null : parts[0];
                    current.trackId = parts.length > 1 ? parts[1] : null;
                } else if (current != null && (line.equals("a=sendrecv") || line.equals("a=sendonly")
                        || line.equals("a=recvonly") || line.equals("a=inactive"))) {
                    current.direction = line.substring(2);
                }
            }
            for (Section s : sdp.sections) {
                if (s.mid == null) {
                    throw new IllegalArgumentException("An m-section has no mid.");
                }
            }
            return sdp;
        }
    }
}
