/* A peer's video track arrived (on its stream): the session shows it on the peer's tile, or as the shared screen. */
package unnamed;

import kotlin.coroutines.Continuation;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

/**
 * Runs as a single step. Only a VideoTrack is handed to addRemoteVideo with its peer and stream
 * ids; an audio or other track kind is ignored. The task still finishes with UnitValue either way.
 */
public final class RemoteTrackTask extends CallSessionTask {
    public final CallSession client;
    public final String peerId;
    public final String streamId;
    public final MediaStreamTrack track;
    public final int kind;

    public RemoteTrackTask(CallSession client, String peerId, String streamId, MediaStreamTrack track, TaskContinuation completion, int kind) {
        super(completion);
        this.client = client;
        this.peerId = peerId;
        this.streamId = streamId;
        this.track = track;
        this.kind = kind;
    }

    @Override
    protected CallSessionTask copy(TaskContinuation completion) {
        // Every field is kept and only the completion is swapped, so a copy acts on the same peer,
        // stream, track and kind as the task it was made from.
        return new RemoteTrackTask(client, peerId, streamId, track, completion, kind);
    }

    @Override
    protected Object step(Continuation continuation) {
        if (track instanceof VideoTrack) {
            client.addRemoteVideo(peerId, streamId, (VideoTrack) track);
        }
        return UnitValue.INSTANCE;
    }
}
