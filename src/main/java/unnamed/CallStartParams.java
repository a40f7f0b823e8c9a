/*
 * A call about to start or be joined, as the start job reads it: its label, media ("audio" or
 * "video"), the room it starts in, the call to join instead (existingCall, null to start a new one),
 * and whether the camera and the microphone start on. CallParams and VideoSession are the names the
 * screens build it by.
 */
package unnamed;

public class CallStartParams {
    public final String label;
    public final String media;
    /** The same media, under the name the permission request reads. */
    public final String mode;
    public final String roomId;
    public final CallPayload existingCall;
    public final boolean localVideoEnabled;
    /** The same camera choice, under the name the permission request reads. */
    public final boolean accepted;
    public final boolean microphoneEnabled;
    /** The same values under the names the pre-join screen reads. */
    public final String title;
    public final String kind;
    public final boolean cameraOn;

    public CallStartParams(String label, String media, String roomId, CallPayload existingCall, boolean localVideoEnabled,
            boolean microphoneEnabled) {
        label.getClass();
        media.getClass();
        this.label = label;
        this.media = media;
        this.mode = media;
        this.roomId = roomId != null ? roomId : existingCall != null ? existingCall.roomId : null;
        this.existingCall = existingCall;
        this.localVideoEnabled = localVideoEnabled;
        this.accepted = localVideoEnabled;
        this.microphoneEnabled = microphoneEnabled;
        this.title = label;
        this.kind = media;
        this.cameraOn = localVideoEnabled;
    }

    /** The same call with the camera and microphone as chosen on the pre-join screen. */
    public CallParams withDevices(boolean camera, boolean microphone) {
        return new CallParams(label, media, roomId, existingCall, camera, microphone);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallStartParams)) {
            return false;
        }
        CallStartParams that = (CallStartParams) other;
        return label.equals(that.label) && media.equals(that.media) && java.util.Objects.equals(roomId, that.roomId)
                && java.util.Objects.equals(existingCall, that.existingCall)
                && localVideoEnabled == that.localVideoEnabled && microphoneEnabled == that.microphoneEnabled;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, media, roomId, existingCall, localVideoEnabled, microphoneEnabled);
    }

    @Override
    public String toString() {
        return "CallParams(label=" + label + ", media=" + media + ", roomId=" + roomId + ", existing="
                + (existingCall == null ? null : existingCall.callId) + ", camera=" + localVideoEnabled
                + ", microphone=" + microphoneEnabled + ")";
    }
}
