/*
 * The channel browser's two actions on one channel. Kind 1, a joined channel's row: opens the
 * channel and closes the browser. Kind 2, the Join button: joins the channel; once joined it opens
 * (the view model opens a joined room) and the browser closes. A failed join leaves the browser
 * open; the view model shows the error.
 */
package unnamed;

public final class ChannelAction implements Action {
    public final ChannelsViewModel viewModel;
    public final Channel channel;
    public final Action onClose;
    public final int kind;

    public ChannelAction(ChannelsViewModel viewModel, Channel channel, Action onClose, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            viewModel.openRoom(channel.id);
            onClose.invoke();
        } else {
            viewModel.joinRoom(RoomViewModel.roomInfo(channel), joined -> onClose.invoke(), null);
        }
        return UnitValue.INSTANCE;
    }
}
