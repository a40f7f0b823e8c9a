package unnamed;

/**
 * The click of a call control button on the session of the call (CallControlsRow): kind 0 is
 * "Share screen", kind 1 "Start video" (the camera goes on), kind 2 the sound button (the
 * loudspeaker goes on or off, see CallListener.switchAudioRoute).
 */
public final class ControlAction implements Action {
    public final CallListener session;
    public final int kind;

    public ControlAction(CallListener session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CallSession call = (CallSession) session;
        switch (kind) {
            case 0:
                // The app captures no screen (no MediaProjection grant is asked for): the call
                // screen says so instead of starting a share.
                call.screenShareNotice.setValue("Screen sharing is not available on this device.");
                break;
            case 1:
                call.setCameraOn(true);
                break;
            default:
                session.switchAudioRoute();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
