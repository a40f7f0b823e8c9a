package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Picks the camera cameraId from the call's camera list (CallControlsRow): it becomes the selected
 * camera and the capturer switches to it (CameraSwitchCallback reports the facing back). Until the
 * switch is done the self view follows frontFacing; with turnOn a camera that is off goes on.
 */
public final class SelectionJob implements Function2 {
    public final CallListener session;
    public final String cameraId;
    public final boolean frontFacing;
    public final boolean turnOn;
    public final Continuation completion;

    public SelectionJob(CallListener session, String cameraId, boolean frontFacing, boolean turnOn,
            Continuation completion) {
        this.session = session;
        this.cameraId = cameraId;
        this.frontFacing = frontFacing;
        this.turnOn = turnOn;
        this.completion = completion;
    }

    /** Runs in the session's scope (the first argument); it does not suspend. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        CallSession call = (CallSession) session;
        if (call.closed) {
            return UnitValue.INSTANCE;
        }
        session.selectedId = cameraId;
        call.isFrontCamera.setValue(frontFacing);
        call.mirrorLocalVideo.setValue(frontFacing);
        org.webrtc.CameraVideoCapturer capturer = call.cameraCapturer;
        if (capturer != null && cameraId != null) {
            capturer.switchCamera(new CameraSwitchCallback(call), cameraId);
        }
        if (turnOn && !Boolean.TRUE.equals(call.cameraOn.getValue())) {
            call.setCameraOn(true);
        }
        return UnitValue.INSTANCE;
    }
}
