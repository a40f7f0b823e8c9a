package unnamed;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import org.json.JSONObject;

/**
 * Coroutine bodies that keep the rooms list fresh; kind picks the body. Kind 0 loads the rooms
 * (GET /rooms) for the current session generation and connects the socket when it is done. Kind
 * 4 runs while an activity is started (MainActivity launches it in onStart): every
 * REFRESH_INTERVAL_MS it refreshes the rooms if they are old; it ends when the app goes away or
 * a newer start launched another.
 */
public final class RefreshBlock extends BaseContinuation implements SuspendFunction2 {
    public final RoomViewModel model;
    public final int kind;
    public int label;
    /** Kind 0: the session generation the rooms were asked for. */
    long version;
    /** Kind 4: which start this loop belongs to. */
    int ticket;

    public RefreshBlock(RoomViewModel model, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((RefreshBlock) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new RefreshBlock(model, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RoomViewModel model = this.model;
        if (kind == 4) {
            if (label == 0) {
                Results.throwOnFailure(result);
                ticket = ++model.refreshLoopTicket;
            } else if (label == 1) {
                Results.throwOnFailure(result);
                if (current()) {
                    model.maybeRefresh();
                }
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            while (current()) {
                label = 1;
                if (DelayKt.delay(RoomViewModel.REFRESH_INTERVAL_MS, this) == suspended) {
                    return suspended;
                }
                if (current()) {
                    model.maybeRefresh();
                }
            }
            return UnitValue.INSTANCE;
        }
        // kind 0: one load of the rooms list
        Object response;
        if (label == 0) {
            Results.throwOnFailure(result);
            version = model.sessionVersion;
            label = 1;
            try {
                response = model.apiClient.get("/rooms", Collections.emptyMap(), this);
            } catch (Throwable error) {
                model.roomsFailed(version, error);
                model.refreshEnded(version);
                return UnitValue.INSTANCE;
            }
            if (response == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            try {
                Results.throwOnFailure(result);
            } catch (Throwable error) {
                model.roomsFailed(version, error);
                model.refreshEnded(version);
                return UnitValue.INSTANCE;
            }
            response = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        model.roomsLoaded(version, (JSONObject) response);
        model.refreshEnded(version);
        return UnitValue.INSTANCE;
    }

    private boolean current() {
        return (Boolean) model.syncApp.getValue() && model.refreshLoopTicket == ticket;
    }
}
