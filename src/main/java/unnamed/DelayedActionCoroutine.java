package unnamed;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import org.json.JSONObject;

/**
 * Coroutine bodies around the view model's live socket; kind picks the body and value is its
 * number (a delay or a socket version).
 * 0: waits value ms, then connects the socket for the current socket version.
 * 1: the delayed connect MainActivity starts on start, through delayedViewModelAction
 *    (DelayedActionCoroutine.kt), which schedules kind 0 after value ms.
 * 2: asks the server for a socket token and opens the socket for socket version value.
 * 3: waits the reconnect backoff for attempt (RetryBackoffJob), then reconnects version value.
 * 4: the network came back: reconnects at once when the socket is down.
 */
public final class DelayedActionCoroutine extends BaseContinuation implements SuspendFunction2 {
    public final RoomViewModel model;
    public final long value;
    public final int kind;
    public final int attempt;
    public int label;

    public DelayedActionCoroutine(RoomViewModel model, long value, Continuation<Object> completion, int kind) {
        this(model, value, completion, kind, 0);
    }

    public DelayedActionCoroutine(RoomViewModel model, long value, Continuation<Object> completion, int kind, int attempt) {
        super(2, completion);
        this.model = model;
        this.value = value;
        this.kind = kind;
        this.attempt = attempt;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DelayedActionCoroutine) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new DelayedActionCoroutine(model, value, completion, kind, attempt);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RoomViewModel model = this.model;
        switch (kind) {
            case 0: {
                if (label == 0) {
                    Results.throwOnFailure(result);
                    label = 1;
                    if (DelayKt.delay(value, this) == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    Results.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                model.refreshJob = null;
                model.connectSocket(model.socketVersion);
                return UnitValue.INSTANCE;
            }
            case 1: {
                if (label == 0) {
                    Results.throwOnFailure(result);
                    label = 1;
                    if (DelayedActionCoroutineKt.delayedViewModelAction(model, value, this) == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    Results.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Object response;
                if (label == 0) {
                    Results.throwOnFailure(result);
                    label = 1;
                    try {
                        response = model.apiClient.get("/auth/socket-token", Collections.emptyMap(), this);
                    } catch (Throwable error) {
                        return tokenFailed(error);
                    }
                    if (response == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    try {
                        Results.throwOnFailure(result);
                    } catch (Throwable error) {
                        return tokenFailed(error);
                    }
                    response = result;
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                String token = ((JSONObject) response).optString("token", "");
                if (token.isEmpty()) {
                    return tokenFailed(null);
                }
                model.socketTokenReady(value, token);
                return UnitValue.INSTANCE;
            }
            case 3: {
                if (label == 0) {
                    Results.throwOnFailure(result);
                    label = 1;
                    if (new RetryBackoffJob(attempt, value, model).invoke(this) == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    Results.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return UnitValue.INSTANCE;
            }
            default:
                model.networkAvailable();
                return UnitValue.INSTANCE;
        }
    }

    /** No token: counts as a lost socket for this version (a backoff and another try). */
    private Object tokenFailed(Throwable error) {
        // A cancelled request (the app went away, or the Space changed) retries nothing.
        if (error instanceof java.util.concurrent.CancellationException) {
            return UnitValue.INSTANCE;
        }
        if (value == model.socketVersion && model.socket == null) {
            model.socketLost(null);
        }
        return UnitValue.INSTANCE;
    }
}
