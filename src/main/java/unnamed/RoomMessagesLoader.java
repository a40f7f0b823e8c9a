package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONObject;

/**
 * Coroutine bodies that load messages from the Space; kind picks the body.
 * 3: loads the page of a room's history before its first loaded message (ActionTask kind 1, when
 *    the user reaches the top of the room) and puts it in front of the room's messages.
 * 4: loads the replies of a thread the user expanded (GET /messages/{id}/replies).
 * 6: after a call push (AppUtils.dispatchPushMessage) keeps the call's notification in step with
 *    the Space: finds the account the push names, asks the Space for the call and lets
 *    ChatUtils.syncCallNotification update, replace or cancel what the push showed. syncFrom is
 *    when a push for the call was first seen here (CallBookkeeping keeps the earliest), so the ring
 *    window the push named runs from then.
 * Kinds 3 and 4 drop what arrives for an older session generation (version).
 */
public final class RoomMessagesLoader extends BaseContinuation implements SuspendFunction2 {
    /** Kinds 3 and 4: the view model; kind 6: the application context. */
    public final Object owner;
    /** Kinds 3 and 4: the room id; kind 6: the call push (an AccountRef). */
    public final Object subject;
    /** Kind 3: the room's first loaded message; kind 4: the thread's message id; kind 6: the intent nonce. */
    public final Object target;
    /** Kinds 3 and 4: the session generation; kind 6: when the call was first seen (epoch ms). */
    public final long value;
    public final int kind;
    public int label;

    private RoomMessagesLoader(Object owner, Object subject, Object target, long value,
            Continuation<Object> completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.subject = subject;
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    /** Kind 3: the history of roomId before first, for session generation version. */
    public RoomMessagesLoader(RoomViewModel model, String roomId, ChatMessage first, long version,
            Continuation<Object> completion, int kind) {
        this((Object) model, roomId, first, version, completion, kind);
    }

    /** Kind 4: the replies of messageId in roomId, for session generation version. */
    public RoomMessagesLoader(RoomViewModel model, String roomId, String messageId, long version,
            Continuation<Object> completion, int kind) {
        this((Object) model, roomId, messageId, version, completion, kind);
    }

    /** Kind 6: syncs the call that ref names; nonce goes into the notifications' intents. */
    public RoomMessagesLoader(Context context, AccountRef ref, String nonce, long syncFrom,
            Continuation<Object> completion, int kind) {
        this((Object) context, ref, nonce, syncFrom, completion, kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((RoomMessagesLoader) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new RoomMessagesLoader(owner, subject, target, value, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 3:
                return loadOlder(result);
            case 4:
                return loadReplies(result);
            case 6:
                return syncCall(result);
            default:
                throw new IllegalStateException("RoomMessagesLoader has no kind " + kind);
        }
    }

    // Kind 3 ---------------------------------------------------------------------------------

    private Object loadOlder(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RoomViewModel model = (RoomViewModel) owner;
        String roomId = (String) subject;
        Object response;
        if (label == 0) {
            Results.throwOnFailure(result);
            // A room whose first message is loaded has nothing older to ask for.
            if (!model.hasOlderMessages(roomId)) {
                model.olderMessagesEnded(value, roomId);
                return UnitValue.INSTANCE;
            }
            Map<String, String> query = new LinkedHashMap<>();
            query.put("before", String.valueOf(((ChatMessage) target).roomSequence));
            query.put("limit", String.valueOf(RoomViewModel.MESSAGE_PAGE_SIZE));
            label = 1;
            try {
                response = model.apiClient.get("/rooms/" + Uri.encode(roomId) + "/messages", query, this);
            } catch (Throwable error) {
                return olderFailed(model, roomId, error);
            }
            if (response == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            try {
                Results.throwOnFailure(result);
            } catch (Throwable error) {
                return olderFailed(model, roomId, error);
            }
            response = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        model.olderMessagesLoaded(value, roomId, (JSONObject) response);
        model.olderMessagesEnded(value, roomId);
        return UnitValue.INSTANCE;
    }

    private Object olderFailed(RoomViewModel model, String roomId, Throwable error) {
        model.olderMessagesFailed(value, error);
        model.olderMessagesEnded(value, roomId);
        return UnitValue.INSTANCE;
    }

    // Kind 4 ---------------------------------------------------------------------------------

    private Object loadReplies(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RoomViewModel model = (RoomViewModel) owner;
        String messageId = (String) target;
        Object response;
        if (label == 0) {
            Results.throwOnFailure(result);
            label = 1;
            try {
                response = model.apiClient.get("/messages/" + Uri.encode(messageId) + "/replies",
                        Collections.<String, String>emptyMap(), this);
            } catch (Throwable error) {
                model.repliesFailed(value, messageId, error);
                return UnitValue.INSTANCE;
            }
            if (response == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            try {
                Results.throwOnFailure(result);
            } catch (Throwable error) {
                model.repliesFailed(value, messageId, error);
                return UnitValue.INSTANCE;
            }
            response = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        model.repliesLoaded(value, messageId, (JSONObject) response);
        return UnitValue.INSTANCE;
    }

    // Kind 6 ---------------------------------------------------------------------------------

    private Object syncCall(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            Results.throwOnFailure(result);
            Context context = (Context) owner;
            AccountRef ref = (AccountRef) subject;
            Account account = accountFor(context, ref.getAccountHint());
            String roomId = ref.getRoomId();
            // A push for an account that is not (or no longer) signed in here, or without a room,
            // has nothing to sync; what the push showed stays as it is.
            if (account == null || roomId == null || ref.getCallId() == null) {
                return UnitValue.INSTANCE;
            }
            OngoingCall call;
            long ringMillis = CallNotifications.DEFAULT_RING_MILLIS;
            if (ref instanceof IncomingCallInfo) {
                Long ringUntil = ((IncomingCallInfo) ref).ringUntilMillis;
                if (ringUntil != null) {
                    ringMillis = Math.max(0L, ringUntil - value);
                }
                call = new UpcomingCall(account.serverId, roomId, ref.getCallId(), value + ringMillis);
            } else {
                call = new ActiveCall(account.serverId, roomId, ref.getCallId());
            }
            label = 1;
            Object synced;
            try {
                synced = ChatUtils.syncCallNotification(context, call, (String) target, ringMillis, this);
            } catch (CancellationException cancelled) {
                throw cancelled;
            } catch (Exception failed) {
                // Posting failed; the notification the push showed stays.
                return UnitValue.INSTANCE;
            }
            if (synced == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            try {
                Results.throwOnFailure(result);
            } catch (CancellationException cancelled) {
                throw cancelled;
            } catch (Exception failed) {
                return UnitValue.INSTANCE;
            }
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The stored account a push names: pushes carry the account's hint (PushPrefs.hashAccount),
     * call intents of this app may carry the account id itself.
     */
    static Account accountFor(Context context, String hint) {
        if (hint == null) {
            return null;
        }
        PushPrefs prefs = new PushPrefs(context, new SecurePrefs(context, 0));
        for (Account account : new DeviceStore(context).getAccounts()) {
            if (hint.equals(account.id) || hint.equals(prefs.hashAccount(account.id))) {
                return account;
            }
        }
        return null;
    }
}
