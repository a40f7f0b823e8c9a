/* The call status line's "Minimise the meeting" (kind 1): the call shrinks to its bar. */
package unnamed;

public final class hq implements an0 {
    public final RoomViewModel viewModel;
    public final int kind;

    public hq(RoomViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        viewModel.setCallMinimized(true);
        return kotlin.Unit.INSTANCE;
    }
}
