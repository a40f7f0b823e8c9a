package unnamed;

/**
 * The Confirm button of two-factor setup: sends the trimmed code typed into the code field
 * (RoomViewModel.confirmMfa) and clears the field.
 */
public final class SetupKeyAction implements ActionCallback {
    public final RoomViewModel viewModel;
    public final EditorState codeState;
    public final int kind;

    public SetupKeyAction(RoomViewModel viewModel, EditorState codeState, int kind) {
        this.viewModel = viewModel;
        this.codeState = codeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String code = yi2.u0((String) codeState.getValue()).toString();
        codeState.setValue("");
        viewModel.confirmMfa(code);
        return UnitValue.INSTANCE;
    }
}
