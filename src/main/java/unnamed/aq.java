/*
 * The content of the call dialog (CallScreens.CallStateRouter). Kind 1 puts kind 2 in the call
 * theme. Kind 2 shows the pre-join screen while a call waits on it; else the screen of the call
 * the user is in (kept awake), with the card of a call that rings meanwhile over its top.
 */
package unnamed;

public final class aq implements pn0 {
    public final CallParams pending;
    public final RoomViewModel viewModel;
    public final CallPayload incoming;
    public final CallPayload current;
    public final int kind;

    public aq(CallParams pending, RoomViewModel viewModel, CallPayload incoming, CallPayload current, int kind) {
        this.pending = pending;
        this.viewModel = viewModel;
        this.incoming = incoming;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changed) {
        f10 c = (f10) composer;
        if (kind == 1) {
            nq2.a(d23.Z(-1279342713, new aq(pending, viewModel, incoming, current, 2), c), c, 6);
            return kotlin.Unit.INSTANCE;
        }
        if (pending != null) {
            c.e0(-1279342714);
            CallScreens.PreJoinScreen(viewModel, pending, c, 0);
            c.q(false);
            return kotlin.Unit.INSTANCE;
        }
        c.e0(-1279342715);
        CallScreens.KeepScreenAwake(0, c);
        CallScreens.ActiveCallScreen(viewModel, c, 0);
        if (incoming != null && viewModel.callPhase.getValue() == CallPhase.RINGING) {
            c.e0(-1279342716);
            CallScreens.IncomingCallWhileInMeeting(viewModel, incoming, fp0.j.q(tb1.a, nq0.g), c, 0);
            c.q(false);
        } else {
            c.e0(-1279342717);
            c.q(false);
        }
        c.q(false);
        return kotlin.Unit.INSTANCE;
    }
}
