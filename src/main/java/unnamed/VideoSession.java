/* A call about to start (see CallStartParams), under the name the room actions build a video meeting by. */
package unnamed;

public final class VideoSession extends CallParams {
    public VideoSession(String label, String media, String roomId, CallPayload existingCall, boolean camera, boolean microphone) {
        super(label, media, roomId, existingCall, camera, microphone);
    }
}
