/*
 * The restart block of CallScreens.CallStage: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

public final class rq implements pn0 {
    public final RoomViewModel viewModel;
    public final CallSession session;
    public final int endButtonIcon;
    public final boolean stacked;
    public final an0 onEnd;
    public final int changed;

    public rq(RoomViewModel viewModel, CallSession session, int endButtonIcon, boolean stacked, an0 onEnd,
            int changed) {
        this.viewModel = viewModel;
        this.session = session;
        this.endButtonIcon = endButtonIcon;
        this.stacked = stacked;
        this.onEnd = onEnd;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.CallStage(viewModel, session, endButtonIcon, stacked, onEnd, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
