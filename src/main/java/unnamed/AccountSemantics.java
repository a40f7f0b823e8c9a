package unnamed;

/** Semantics of a Space row's remove button: "Remove <Space>" for accessibility services. */
public final class AccountSemantics implements ContentSlot {
    public final int kind;
    public final Account account;

    public AccountSemantics(int kind, Account account) {
        this.kind = kind;
        this.account = account;
    }

    @Override
    public final Object invoke(Object receiver) {
        UiKit.semanticsOf(receiver).put("contentDescription", "Remove " + AccountNames.displayLabel(account));
        return UnitValue.INSTANCE;
    }
}
