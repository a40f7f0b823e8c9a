/* Stand-in for org.webrtc.RtpSender (WebRTC media engine): how a local track is sent on a peer connection. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpSender {
    private final String id;
    private volatile MediaStreamTrack track;
    final List<String> streamIds;
    private RtpParameters parameters;
    private int transaction;

    RtpSender(String id, MediaStreamTrack track, List<String> streamIds) {
        this.id = id;
        this.track = track;
        this.streamIds = new ArrayList<>(streamIds);
        List<RtpParameters.Encoding> encodings = new ArrayList<>();
        encodings.add(new RtpParameters.Encoding(null, true, null));
        this.parameters = new RtpParameters("t0", encodings);
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public synchronized RtpParameters getParameters() {
        transaction++;
        return parameters.copy("t" + transaction);
    }

    /** Applies parameters got from getParameters; a stale copy (an older transaction) is refused. */
    public synchronized boolean setParameters(RtpParameters parameters) {
        if (!("t" + transaction).equals(parameters.transactionId)) {
            return false;
        }
        this.parameters = parameters.copy(parameters.transactionId);
        return true;
    }

    public void dispose() {
        track = null;
    }
}
