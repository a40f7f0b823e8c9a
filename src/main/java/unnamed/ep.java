/*
 * The clock of a call's running time (a LaunchedEffect body, kind 1): now (a state holding epoch
 * milliseconds) is set to the current time every second, so the durations shown from it tick.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class ep extends BaseContinuation implements pn0 {
    public final ei2 now;
    public final int kind;
    public int label;

    public ep(ei2 now, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ep) create((Continuation<Object>) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new ep(now, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Results.throwOnFailure(result);
        if (label == 1) {
            ((ae1) now).setValue(System.currentTimeMillis());
        }
        while (true) {
            label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            ((ae1) now).setValue(System.currentTimeMillis());
        }
    }
}
