/*
 * The restart blocks of composables that take the view model and their changed flags; the kind
 * picks the composable. Run by a recomposition with (composer, changed), each composes its
 * composable again with the same view model. Kind 2: CallUiUtils.NotificationDetails.
 */
package unnamed;

public final class ViewModelRestart implements pn0 {
    public final RoomViewModel viewModel;
    public final int changed;
    public final int kind;

    public ViewModelRestart(RoomViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object force) {
        if (kind == 2) {
            CallUiUtils.NotificationDetails(viewModel, (f10) composer, changed | 1);
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("ViewModelRestart has no composable of kind " + kind);
    }
}
