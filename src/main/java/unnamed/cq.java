/* The restart block of CallScreens.ActiveCallScreen (kinds 0 and 1, one per return path): composes it again. */
package unnamed;

public final class cq implements pn0 {
    public final RoomViewModel viewModel;
    public final int changed;
    public final int kind;

    public cq(RoomViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.ActiveCallScreen(viewModel, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
