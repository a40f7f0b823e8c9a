/*
 * The member list's remove action under an obfuscated name: it asks to confirm the removal of
 * member (the confirmation dialog's state takes the member) and clears an earlier error. Kind 0 is
 * a row's remove button, kind 1 the footer's button for the selected member; both ask the same.
 */
package unnamed;

public final class t12 implements ClickCallback {
    public final DraftHolder member;
    public final sf1 errorState;
    public final sf1 dialogState;
    public final int kind;

    public t12(DraftHolder member, sf1 errorState, sf1 dialogState, int kind) {
        this.member = member;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        errorState.setValue(null);
        dialogState.setValue(member);
        return UnitValue.INSTANCE;
    }
}
