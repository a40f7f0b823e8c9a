/*
 * Restart blocks of the call screens' two entry points, told apart by kind: 0 to 3 compose
 * CallScreens.IncomingCallPrompt(viewModel) again, 4 to 7 CallScreens.CallStateRouter(viewModel)
 * (each return path of those functions leaves its own kind).
 */
package unnamed;

public final class vp implements pn0 {
    public final RoomViewModel viewModel;
    public final int changed;
    public final int kind;

    public vp(RoomViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    /** Hands on to the first-commit restart block of the same two functions (ComposeRenderer, same kinds). */
    @Override
    public Object e(Object composer, Object changedFlags) {
        new ComposeRenderer(viewModel, changed, kind).invoke(composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
