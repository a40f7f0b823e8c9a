/*
 * The member sheet's content under an obfuscated name (MemberListContent kinds 0 and 1 put it in the
 * theme): a column holding the member list of the room the sheet's state holds (MemberListContent
 * kind 2), with the sheet's header action, the selected member and the removal states, and under it
 * the error of the last member action, if any. Kind 0 is the sheet on a phone, kind 1 the same list
 * in a dialog on a wider screen; both show the same content.
 */
package unnamed;

public final class g22 implements SuspendFunction2 {
    public final CallController viewModel;
    public final s40 scope;
    public final UiState uiState;
    public final sf1 errorState;
    public final sf1 dialogState;
    public final sf1 searchState;
    public final sf1 onClickState;
    public final sf1 selectedState;
    public final int kind;

    public g22(CallController viewModel, s40 scope, UiState uiState, sf1 errorState, sf1 dialogState, sf1 searchState,
            sf1 onClickState, sf1 selectedState, int kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.uiState = uiState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.searchState = searchState;
        this.onClickState = onClickState;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        x00 composer = (x00) composerArg;
        composer.e0(kind == 0 ? -1815296313 : 273696832);
        LayoutNode column = UiKit.open(composer);
        column.measurePolicy = new UiKit.Policy("Column", "Top", "Start");
        new MemberListContent(uiState.room, viewModel, uiState.members, (ClickCallback) onClickState.getValue(),
                (DraftHolder) selectedState.getValue(), errorState, dialogState, searchState)
                .invoke(mx.COLUMN, composer, 0);
        String error = (String) errorState.getValue();
        if (error != null) {
            composer.e0(1196989886);
            UiKit.text(composer, error, null);
            composer.q(false);
        } else {
            composer.e0(1196989887);
            composer.q(false);
        }
        UiKit.close(composer);
        composer.q(false);
        return UnitValue.INSTANCE;
    }
}
