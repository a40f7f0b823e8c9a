package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The session restore MainActivity starts through RoomViewModel.restoreSession when an account is
 * stored but its profile is not loaded (kind 0, the only kind). It runs the suspending
 * RoomViewModel.restoreSession and then clears the loading flag, unless a newer load took it
 * over. When the restore signed its account out (its session had ended) and another stored
 * account became active, that account is restored next.
 */
public final class InitialSyncAction extends BaseContinuation implements SuspendFunction2 {
    public final RoomViewModel model;
    public final int kind;
    public int label;
    int ticket;
    Account account;

    public InitialSyncAction(RoomViewModel model, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((InitialSyncAction) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new InitialSyncAction(model, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RoomViewModel model = this.model;
        try {
            if (label == 0) {
                Results.throwOnFailure(result);
                ticket = model.loadTicket;
                account = model.getCurrentUser();
                label = 1;
                if (RoomViewModel.restoreSession(model, this) == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                Results.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable error) {
            finish(false);
            throw rethrow(error);
        }
        finish(true);
        return UnitValue.INSTANCE;
    }

    /** Rethrows any Throwable unchanged without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void finish(boolean completed) {
        if (model.loadTicket != ticket) {
            return;
        }
        model.setLoading(false);
        Account now = model.getCurrentUser();
        if (completed && now != null && now != account && model.getCurrentUser2() == null) {
            model.restoreSession(new InitialSyncAction(model, null, 0));
        }
    }
}
