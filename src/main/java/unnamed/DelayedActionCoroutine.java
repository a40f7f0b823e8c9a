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
 * 5: the socket missed events: loads roomId's messages after sequence after (for session
 *    generation value); when more came than one page holds, loads the newest page instead.
 */
public final class DelayedActionCoroutine extends BaseContinuation implements SuspendFunction2 {
    public final RoomViewModel model;
    public final long value;
    public final int kind;
    public final int attempt;
    /** Kind 5: the room to catch up and the sequence of its last loaded message. */
    public final String roomId;
    public final long after;
    public int label;

    public DelayedActionCoroutine(RoomViewModel model, long value, Continuation<Object> completion, int kind) {
        this(model, value, completion, kind, 0);
    }

    public DelayedActionCoroutine(RoomViewModel model, long value, Continuation<Object> completion, int kind, int attempt) {
        this(model, value, completion, kind, attempt, null, 0L);
    }

    /** Kind 5: catches up roomId after its message with sequence after. */
    public DelayedActionCoroutine(RoomViewModel model, long value, Continuation<Object> completion, int kind,
            String roomId, long after) {
        this(model, value, completion, kind, 0, roomId, after);
    }

    private DelayedActionCoroutine(RoomViewModel model, long value, Continuation<Object> completion, int kind,
            int attempt, String roomId, long after) {
        super(2, completion);
        this.model = model;
        this.value = value;
        this.kind = kind;
        this.attempt = attempt;
        this.roomId = roomId;
        this.after = after;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DelayedActionCoroutine) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new DelayedActionCoroutine(model, value, completion, kind, attempt, roomId, after);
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
            case 5:
                return catchUp(result);
            default:
                model.networkAvailable();
                return UnitValue.INSTANCE;
        }
    }

    /** Kind 5: label 1 waits for the page after the last loaded message, label 2 for the newest page. */
    private Object catchUp(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label > 2) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String path = "/rooms/" + android.net.Uri.encode(roomId) + "/messages";
        java.util.Map<String, String> query = new java.util.LinkedHashMap<>();
        query.put("limit", String.valueOf(RoomViewModel.MESSAGE_PAGE_SIZE));
        Object response;
        try {
            Results.throwOnFailure(result);
            if (label == 0) {
                query.put("after", String.valueOf(after));
                label = 1;
                response = model.apiClient.get(path, query, this);
                if (response == suspended) {
                    return suspended;
                }
            } else {
                response = result;
            }
            if (label == 1 && ((JSONObject) response).optBoolean("has_more", false)) {
                // A longer gap than one page: the newest page stands in for what was loaded.
                label = 2;
                response = model.apiClient.get(path, query, this);
                if (response == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable error) {
            // A catch-up that fails leaves the loaded messages as they are; the next missed count,
            // or opening the room again, tries anew.
            return UnitValue.INSTANCE;
        }
        model.liveMessagesLoaded(value, roomId, (JSONObject) response, label == 2);
        return UnitValue.INSTANCE;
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
