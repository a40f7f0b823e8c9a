/*
 * Runs once the permissions a call needs were granted. Kind 3 starts the call of params, with
 * video when it is a video call, the camera was chosen and the camera may be used.
 */
package unnamed;

public final class CallParamsCallback implements ActionCallback {
    public final RoomViewModel viewModel;
    public final CallStartParams params;
    public final int kind;

    public CallParamsCallback(RoomViewModel viewModel, CallStartParams params, int kind) {
        this.viewModel = viewModel;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.setPendingCall(null);
        boolean video = params.media.equals("video") && params.accepted
                && viewModel.hasPermission("android.permission.CAMERA");
        viewModel.startCall(params, video);
        return UnitValue.INSTANCE;
    }
}
