/*
 * Coroutine body that checks the incoming result and then refreshes the shared CallListener; both
 * caseIndex values run the same steps. invoke builds a fresh instance through create and runs its
 * invokeSuspend once straight away, then returns Unit whatever that call returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CallStateCollector extends BaseContinuation implements Function2 {
    public final int caseIndex;
    public final CallListener callState;

    public CallStateCollector(CallListener callListener, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.callState = callListener;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Any index other than 0 is copied as 1, so a created instance only ever holds 0 or 1.
        switch (this.caseIndex) {
            case 0:
                return new CallStateCollector(this.callState, continuation, 0);
            default:
                return new CallStateCollector(this.callState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((CallStateCollector) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CallStateCollector) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // A failed result is rethrown here, so refresh runs only when the coroutine
                // resumes with success.
                ResultChecker.throwOnFailure(obj);
                CallListener.refresh(this.callState);
                return Unit.INSTANCE;
            default:
                ResultChecker.throwOnFailure(obj);
                CallListener.refresh(this.callState);
                return Unit.INSTANCE;
        }
    }
}
