/*
 * Restart blocks of two call screen composables that take the view model and one more value, told
 * apart by kind: 3 composes CallScreens.PreJoinScreen(viewModel, pending call) again, 4
 * CallScreens.CallStatusLine(viewModel, session).
 */
package unnamed;

public final class w2 implements pn0 {
    public final int changed;
    public final int kind;
    public final RoomViewModel viewModel;
    public final Object value;

    public w2(int changed, int kind, RoomViewModel viewModel, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        if (kind == 3) {
            CallScreens.PreJoinScreen(viewModel, (CallParams) value, (f10) composer, changed | 1);
        } else {
            CallScreens.CallStatusLine(viewModel, (CallSession) value, (f10) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
