package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The settings panel's jobs that RoomViewModel.launchJob runs (CallActionTask's references), by
 * kind: 1 drops the messages downloaded for the active account and loads the room on screen
 * again; 2 signs the active account out on this device and restores the next stored account's
 * session, if there is one (the loading flag that launchJob set stays on until that is done).
 */
public final class IndexedSuspendTask extends BaseContinuation implements SuspendFunction2 {
    public final RoomViewModel model;
    public final int kind;
    public int label;

    public IndexedSuspendTask(RoomViewModel model, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((IndexedSuspendTask) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new IndexedSuspendTask(model, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                Results.throwOnFailure(result);
                Account account = model.getCurrentUser();
                if (account == null) {
                    break;
                }
                if (kind == 1) {
                    model.dropDownloadedMessages();
                    model.reloadShownRoom(account);
                    break;
                }
                model.endSession(account);
                if (model.getCurrentUser() == null) {
                    break;
                }
                label = 1;
                if (RoomViewModel.restoreSession(model, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            }
            case 1:
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }
}
