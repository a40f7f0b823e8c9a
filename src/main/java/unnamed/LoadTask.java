package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A view-model job started through CallController.startSession. Kind 7 (the account list's pick,
 * MuteToggleTask) switches to the stored account accountId and restores its session; an id that
 * is no longer stored does nothing.
 */
public final class LoadTask implements Function2 {
    public final CallController viewModel;
    public final String accountId;
    public final Continuation completion;
    public final int kind;

    public LoadTask(CallController viewModel, String accountId, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.completion = completion;
        this.kind = kind;
    }

    /** Runs the job in scope (the first argument); it does not suspend. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        RoomViewModel model = (RoomViewModel) viewModel;
        Account account = RoomViewModel.findAccount(model.getAccounts(), accountId);
        if (account != null) {
            model.switchAccount(account);
        }
        return UnitValue.INSTANCE;
    }
}
