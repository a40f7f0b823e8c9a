/*
 * Restart blocks of the two "meeting in progress" composables, told apart by kind: 0 composes
 * CallScreens.MeetingInProgressBanner(viewModel, call) again, 1
 * CallScreens.MeetingInProgressStrip(viewModel, call).
 */
package unnamed;

public final class zp implements pn0 {
    public final RoomViewModel viewModel;
    public final CallPayload call;
    public final int changed;
    public final int kind;

    public zp(RoomViewModel viewModel, CallPayload call, int changed, int kind) {
        this.viewModel = viewModel;
        this.call = call;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        if (kind == 0) {
            CallScreens.MeetingInProgressBanner(viewModel, call, (f10) composer, changed | 1);
        } else {
            CallScreens.MeetingInProgressStrip(viewModel, call, (f10) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
