package unnamed;

/**
 * A row of the Spaces switcher: a Space other than the active one is switched to; either way the
 * switcher then closes.
 */
public final class SpaceRowAction implements ActionCallback {
    public final boolean active;
    public final RoomViewModel viewModel;
    public final Account account;
    public final ActionCallback onDone;

    public SpaceRowAction(boolean active, RoomViewModel viewModel, Account account, ActionCallback onDone) {
        this.active = active;
        this.viewModel = viewModel;
        this.account = account;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        if (!active) {
            viewModel.switchAccount(account);
        }
        onDone.invoke();
        return UnitValue.INSTANCE;
    }
}
