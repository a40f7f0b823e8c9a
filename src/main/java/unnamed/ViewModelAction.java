package unnamed;

/**
 * Session buttons of the settings panel and the Spaces switcher: kind 1 (and the switcher's Add
 * Space row) starts adding another Space (RoomViewModel.addAccount), kind 2 signs out of this
 * Space (RoomViewModel.signOut). The panel closes afterwards.
 */
public final class ViewModelAction implements ActionCallback {
    public final int kind;
    public final ActionCallback onDone;
    public final RoomViewModel viewModel;

    public ViewModelAction(int kind, ActionCallback onDone, RoomViewModel viewModel) {
        this.kind = kind;
        this.onDone = onDone;
        this.viewModel = viewModel;
    }

    /** The switcher's Add Space row. */
    public ViewModelAction(ActionCallback onDone, RoomViewModel viewModel) {
        this(1, onDone, viewModel);
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            viewModel.signOut();
        } else {
            viewModel.addAccount();
        }
        onDone.invoke();
        return UnitValue.INSTANCE;
    }
}
