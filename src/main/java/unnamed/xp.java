/*
 * Click actions of the call screens that hold the view model and a pending call.
 * The two-argument constructor (kind 0) is the dismiss of the call dialog: a call waiting on the
 * pre-join screen is dropped; without one the call the user is in shrinks to its bar.
 * Kind 1 switches the pre-join screen's microphone choice, kind 2 its camera choice.
 */
package unnamed;

public final class xp implements an0 {
    public final int kind;
    public final RoomViewModel viewModel;
    public final CallParams pending;

    public xp(CallParams pending, RoomViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    public xp(RoomViewModel viewModel, CallParams pending, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                if (pending != null) {
                    viewModel.cancelPendingCall();
                } else {
                    viewModel.setCallMinimized(true);
                }
                break;
            case 1:
                viewModel.setPendingDevices(pending.cameraOn, !pending.microphoneEnabled);
                break;
            case 2:
                viewModel.setPendingDevices(!pending.cameraOn, pending.microphoneEnabled);
                break;
            default:
                throw new IllegalStateException("xp has no action of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
