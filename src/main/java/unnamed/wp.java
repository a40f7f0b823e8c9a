/*
 * The incoming-call screen's composable lambdas, told apart by mode. 0: the card of a call that
 * rings while the user's call is minimised, centred over the screen. 1: the incoming-call dialog's
 * content, mode 2 in the call theme. 2: the incoming-call screen, kept awake. 3 (the three-argument
 * constructor): the restart block of CallScreens.IncomingCallScreen.
 */
package unnamed;

public final class wp implements pn0 {
    public final int mode;
    public final RoomViewModel viewModel;
    public final CallPayload call;
    public final int changed;

    public wp(RoomViewModel viewModel, CallPayload call, int changed) {
        this.mode = 3;
        this.viewModel = viewModel;
        this.call = call;
        this.changed = changed;
    }

    /** marker only tells this constructor from the restart block's. */
    public wp(RoomViewModel viewModel, CallPayload call, int mode, byte marker) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.call = call;
        this.changed = 0;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        f10 c = (f10) composer;
        switch (mode) {
            case 0:
                UiKit.layoutNode(c, jm.d(nq0.f, false), of2.c);
                CallScreens.IncomingCallWhileInMeeting(viewModel, call, fp0.j.q(tb1.a, nq0.j), c, 0);
                UiKit.close(c);
                break;
            case 1:
                nq2.a(d23.Z(941137999, new wp(viewModel, call, 2, (byte) 0), c), c, 6);
                break;
            case 2:
                CallScreens.KeepScreenAwake(0, c);
                CallScreens.IncomingCallScreen(viewModel, call, c, 0);
                break;
            default:
                CallScreens.IncomingCallScreen(viewModel, call, c, changed | 1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
