package unnamed;

/**
 * The remove (x) button of a Space row: puts the account into the pending-removal state, which
 * asks the user to confirm the sign-out from that Space.
 */
public final class RemoveSpaceAction implements ActionCallback {
    public final int kind;
    public final Account account;
    public final EditorState pendingRemoval;

    public RemoveSpaceAction(int kind, Account account, EditorState pendingRemoval) {
        this.kind = kind;
        this.account = account;
        this.pendingRemoval = pendingRemoval;
    }

    @Override
    public final Object invoke() {
        pendingRemoval.setValue(account);
        return UnitValue.INSTANCE;
    }
}
