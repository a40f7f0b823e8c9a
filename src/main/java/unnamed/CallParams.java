/* A call about to start or be joined (see CallStartParams), under the name the call screens use. */
package unnamed;

public class CallParams extends CallStartParams {
    public CallParams(String label, String media, String roomId, CallPayload existingCall, boolean camera, boolean microphone) {
        super(label, media, roomId, existingCall, camera, microphone);
    }
}
