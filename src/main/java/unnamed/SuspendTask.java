package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A view-model job about one account, launched in the view model's scope (kind 25, the only kind:
 * after the settings panel's "clear downloaded messages" dropped what was held for account, the
 * room on screen loads its newest messages again while account is still the active one).
 *
 * (SuspendTask.kt of the first commit is a different class of another version under the same
 * name; it stays out of the build.)
 */
public final class SuspendTask extends BaseContinuation implements SuspendFunction2 {
    public final RoomViewModel model;
    public final Account account;
    public final int kind;
    public int label;

    public SuspendTask(RoomViewModel model, Account account, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.model = model;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SuspendTask) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new SuspendTask(model, account, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Results.throwOnFailure(result);
        label = 1;
        model.reloadShownRoom(account);
        return UnitValue.INSTANCE;
    }
}
