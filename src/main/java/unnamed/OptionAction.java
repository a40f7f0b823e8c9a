package unnamed;

/** An item of a message's menu: runs the chosen option on the message and closes the menu. */
public final class OptionAction implements ActionCallback {
    public final RoomViewModel viewModel;
    public final ChatMessage message;
    public final String option;
    public final EditorState menuState;
    public final int kind;

    public OptionAction(RoomViewModel viewModel, ChatMessage message, String option, EditorState menuState, int kind) {
        this.viewModel = viewModel;
        this.message = message;
        this.option = option;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        menuState.setValue(Boolean.FALSE);
        viewModel.messageOption(message, option);
        return UnitValue.INSTANCE;
    }
}
