/*
 * The incoming-call screen's ring counter (a LaunchedEffect body, kind 8): while call still rings
 * for the user (it is the view model's incoming call), seconds grows by one every second.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Runs as a coroutine state machine: label 0 is the first entry, and label 1 means it is resuming
 * after a one-second delay that suspended. Any larger label is rejected.
 */
public final class j extends BaseContinuation implements pn0 {
    public final RoomViewModel viewModel;
    public final CallPayload call;
    public final en1 seconds;
    public final int kind;
    public int label;

    /**
     * The arity of 2 matches invoke's two arguments, the receiver and the completion.
     */
    public j(RoomViewModel viewModel, CallPayload call, en1 seconds, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.call = call;
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Each invoke builds a fresh copy through create, so it starts at label 0, and runs it
        // with Unit as the first result.
        return ((j) create((Continuation<Object>) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new j(viewModel, call, seconds, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 1) {
            Results.throwOnFailure(result);
            // This is the tick for a delay that suspended. The loop's own increment runs only when
            // delay returns without suspending, so each elapsed second adds exactly one. For
            // example, after three resumes seconds holds 3.
            seconds.i(seconds.h() + 1L);
        } else if (label == 0) {
            Results.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The ring test comes before every wait. Once the view model's incoming call is gone or
        // has a different id, the coroutine returns Unit and seconds keeps its last count.
        while (ringing()) {
            label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            seconds.i(seconds.h() + 1L);
        }
        return kotlin.Unit.INSTANCE;
    }

    private boolean ringing() {
        CallPayload incoming = viewModel.incomingCall();
        // A null incoming call means the call is not ringing.
        return incoming != null && incoming.callId.equals(call.callId);
    }
}
