/*
 * The "meeting in progress" strip's Join (kind 0): the meeting waits on the pre-join screen, with
 * the camera chosen for a video meeting.
 */
package unnamed;

public final class bq implements an0 {
    public final RoomViewModel viewModel;
    public final CallPayload call;
    public final int kind;

    public bq(RoomViewModel viewModel, CallPayload call, int kind) {
        this.viewModel = viewModel;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object a() {
        viewModel.setPendingCall(new CallParams(RoomViewModel.callLabel(call), call.media, call.roomId, call,
                "video".equals(call.media), true));
        return kotlin.Unit.INSTANCE;
    }
}
