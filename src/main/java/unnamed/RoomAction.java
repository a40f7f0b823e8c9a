package unnamed;

/**
 * View-model actions of the call bar and the two-factor screen: kind 0 ("Back to the meeting")
 * brings the minimised call back to the screen; kind 1 (Confirm) sends the trimmed code typed
 * into codeState to confirm two-factor setup and clears the field.
 */
public final class RoomAction implements Action {
    public final RoomViewModel viewModel;
    public final EditorState codeState;
    public final int kind;

    public RoomAction(RoomViewModel viewModel, int kind) {
        this(viewModel, null, kind);
    }

    public RoomAction(RoomViewModel viewModel, EditorState codeState, int kind) {
        this.viewModel = viewModel;
        this.codeState = codeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            viewModel.setCallMinimized(false);
            return UnitValue.INSTANCE;
        }
        return new SetupKeyAction(viewModel, codeState, 1).invoke();
    }
}
