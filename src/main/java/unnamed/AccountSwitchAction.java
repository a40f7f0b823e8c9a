package unnamed;

/** A Space button of the settings panel: switches to that account's Space, then closes the panel. */
public final class AccountSwitchAction implements ActionCallback {
    public final RoomViewModel viewModel;
    public final Account account;
    public final ActionCallback onDone;
    public final int kind;

    public AccountSwitchAction(RoomViewModel viewModel, Account account, ActionCallback onDone, int kind) {
        this.viewModel = viewModel;
        this.account = account;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.switchAccount(account);
        onDone.invoke();
        return UnitValue.INSTANCE;
    }
}
