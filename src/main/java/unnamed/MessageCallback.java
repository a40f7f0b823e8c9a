package unnamed;

/**
 * Click on a message search result: opens the result's room scrolled to that message
 * (RoomViewModel.openMessage), then onOpen closes the search. kind only tells the lambdas of one
 * screen apart.
 */
public final class MessageCallback implements an0 {
    public final RoomViewModel viewModel;
    public final MessageWithRoom result;
    public final an0 onOpen;
    public final int kind;

    public MessageCallback(RoomViewModel viewModel, MessageWithRoom result, an0 onOpen, int kind) {
        this.viewModel = viewModel;
        this.result = result;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        viewModel.openMessage(result.room.roomId, result.message.id);
        onOpen.a();
        return UnitValue.INSTANCE;
    }
}
