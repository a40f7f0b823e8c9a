package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine bodies MainActivity launches on the view model's scope; kind picks the body.
 * Kind 5 opens the room of a pending MeetingLinkAction, kind 6 follows a pending CallAnswerAction
 * (both wait until a running session load is done, and give way to a newer intent). Kind 7 runs
 * while an activity is started and drops typing notices once they expire.
 */
public final class TypingExpiryTask extends BaseContinuation implements SuspendFunction2 {
    /** How often expired typing notices are dropped, and how often a pending intent checks the load. */
    static final long TICK_MS = 1_000L;
    static final long WAIT_MS = 100L;

    public final RoomViewModel model;
    public final int kind;
    public int label;
    /** Kinds 5 and 6: the intent's action this run took up. */
    Object action;
    /** Kind 7: which start this loop belongs to. */
    int ticket;

    public TypingExpiryTask(RoomViewModel model, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((TypingExpiryTask) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new TypingExpiryTask(model, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RoomViewModel model = this.model;
        if (label == 0) {
            Results.throwOnFailure(result);
            if (kind == 7) {
                ticket = ++model.typingLoopTicket;
            } else {
                Object pending = model.activeCallJob;
                boolean fits = kind == 5 ? pending instanceof MeetingLinkAction : pending instanceof CallAnswerAction;
                if (!fits) {
                    return UnitValue.INSTANCE;
                }
                action = pending;
            }
        } else if (label == 1) {
            Results.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (kind == 7) {
            while ((Boolean) model.syncApp.getValue() && model.typingLoopTicket == ticket) {
                model.pruneTyping(System.currentTimeMillis());
                label = 1;
                if (DelayKt.delay(TICK_MS, this) == suspended) {
                    return suspended;
                }
            }
            return UnitValue.INSTANCE;
        }
        // Kinds 5 and 6: wait for a running load, then act unless a newer intent replaced this one.
        while (model.getLoading()) {
            label = 1;
            if (DelayKt.delay(WAIT_MS, this) == suspended) {
                return suspended;
            }
        }
        if (model.activeCallJob != action) {
            return UnitValue.INSTANCE;
        }
        model.activeCallJob = null;
        if (kind == 5) {
            model.loadRoomMessages(((MeetingLinkAction) action).link);
        } else {
            model.followCallIntent((CallAnswerAction) action);
        }
        return UnitValue.INSTANCE;
    }
}
