package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The body that the "start two-factor setup" buttons launch through RoomViewModel.launchJob: asks
 * the Space for a new setup key (setupMfa in MfaSetupCoroutine.kt), which the screen then shows
 * with a field for the first code from the authenticator app.
 */
public final class RoomSuspendTask extends BaseContinuation implements SuspendFunction2 {
    public final RoomViewModel model;
    public int label;

    public RoomSuspendTask(RoomViewModel model, Continuation<Object> completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((RoomSuspendTask) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new RoomSuspendTask(model, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                Results.throwOnFailure(result);
                label = 1;
                if (MfaSetupCoroutineKt.setupMfa(model, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }
}
