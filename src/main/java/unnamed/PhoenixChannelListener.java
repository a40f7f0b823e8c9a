/*
 * Drives a Phoenix-style channel socket for one call's signaling session. onOpen sends a phx_join
 * frame for topic call:<callId> and schedules a 25-second heartbeat. onMessage parses each text
 * frame into a typed message and routes it to the session's listeners, its pending request table
 * or the cancel path. The session's connected flag blocks media, share and signal events until a
 * successful join reply. The closed flag makes session replacement run once. Failure and closing
 * both end in session.cancel with the listener.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PhoenixChannelListener extends SocketListener {
    public final CallSignalingClient session;

    public final CloseCause listener;

    public PhoenixChannelListener(CallSignalingClient session, CloseCause listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void onFailure(aw webSocket, Exception exception) {
        // A socket failure takes the same cancel path as a close or a channel error.
        session.cancel(listener);
    }

    @Override
    public final void onMessage(aw webSocket, String text) {
        CallSignalingClient session = this.session;
        AtomicBoolean atomicBoolean = session.connected;
        String str = session.callId;
        Object obj3;
        // Text that does not parse becomes a FailedResult and then null, so bad frames are dropped
        // without throwing out of the callback.
        try {
            obj3 = new JSONArray(text);
        } catch (Throwable e) {
            obj3 = new FailedResult(e);
        }
        boolean z = obj3 instanceof FailedResult;
        if (z) {
            obj3 = null;
        }
        JSONArray arr = (JSONArray) obj3;
        ControlMessage control = ControlMessage.INSTANCE;
        Object message = null;
        // A frame is an array: join ref, ref, topic, event, payload
        if (arr != null && arr.length() >= 5 && Intrinsics.areEqual(arr.optString(2), "call:".concat(str))) {
            Object obj2 = arr.opt(4);
            boolean z2 = obj2 instanceof JSONObject;
            Object obj = obj2;
            if (!z2) {
                obj = null;
            }
            JSONObject json = (JSONObject) obj;
            // A missing or non-object payload is replaced by an empty object, so the lookups below
            // return their defaults.
            JSONObject payload = json == null ? new JSONObject() : json;
            String event = arr.optString(3);
            if (event != null) {
                switch (event) {
                // Both phx_close and phx_error map to the shared ControlMessage, which later
                // cancels the session.
                case "phx_close":
                    message = control;
                    break;
                case "phx_error":
                    message = control;
                    break;
                case "phx_reply": {
                    boolean ok = Intrinsics.areEqual(payload.optString("status"), "ok");
                    JSONObject response = payload.optJSONObject("response");
                    String reason = null;
                    JSONObject error;
                    String code;
                    // The reason prefers response.error.code and falls back to response.reason;
                    // for example, {error:{code:x}} gives x, and {reason:y} gives y.
                    if (response != null && (error = response.optJSONObject("error")) != null
                            && (code = JsonUtils.optNullableString("code", error)) != null) {
                        reason = code;
                    } else if (response != null) {
                        reason = JsonUtils.optNullableString("reason", response);
                    }
                    String ref = arr.optString(1);
                    // The join frame uses 1 for both the join ref and the ref, so a reply with 1
                    // in both slots is the join reply; every other reply acknowledges a request
                    // keyed by its ref.
                    boolean a3 = Intrinsics.areEqual(arr.optString(0), "1");
                    boolean a4 = Intrinsics.areEqual(ref, "1");
                    if (a3 && a4) {
                        message = new JoinReply(reason, ok);
                    } else {
                        message = new ReplyAck(ref, reason, ok);
                    }
                    break;
                }
                case "share.changed": {
                    // Every share.changed event yields a ShareStopped; its share change is null
                    // when user_id is absent, and its reason defaults to stopped.
                    String userId = JsonUtils.optNullableString("user_id", payload);
                    MediaStateAxis obj8 = null;
                    if (userId != null) {
                        obj8 = new MediaStateAxis(userId, JsonUtils.optNullableString("stream_id", payload), JsonUtils.optNullableString("source", payload), payload.optBoolean("audio", false));
                        message = obj8;
                    }
                    String reason2 = JsonUtils.optNullableString("reason", payload);
                    if (reason2 == null) {
                        reason2 = "stopped";
                    }
                    message = new ShareStopped(obj8, reason2);
                    break;
                }
                case "media": {
                    String userId2 = JsonUtils.optNullableString("user_id", payload);
                    if (userId2 == null) {
                        break;
                    }
                    // A missing audio_muted counts as unmuted and a missing video_enabled as
                    // enabled.
                    message = new MediaState(userId2, payload.optBoolean("audio_muted", false), payload.optBoolean("video_enabled", true));
                    break;
                }
                case "session.replaced":
                    message = new SessionReplaced(JsonUtils.optNullableString("session_id", payload), JsonUtils.optNullableString("device_kind", payload));
                    break;
                case "signal": {
                    // A signal needs from_user_id, kind and an object payload; if any of them is
                    // missing, the event is dropped.
                    String fromUserId = JsonUtils.optNullableString("from_user_id", payload);
                    if (fromUserId == null) {
                        break;
                    }
                    String kind = JsonUtils.optNullableString("kind", payload);
                    if (kind == null) {
                        break;
                    }
                    JSONObject signalPayload = payload.optJSONObject("payload");
                    if (signalPayload == null) {
                        break;
                    }
                    message = new SignalMessage(fromUserId, JsonUtils.optNullableString("from_session_id", payload), kind, signalPayload);
                    break;
                }
                default:
                    break;
                }
            }
        }
        if (message != null) {
            CloseCause view = this.listener;
            if (message instanceof JoinReply) {
                if (((JoinReply) message).ok) {
                    // compareAndSet fires JoinSuccess once even if several ok replies arrive; the
                    // flag it sets opens the gate for the events below.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        view.emit(JoinSuccess.INSTANCE);
                    }
                } else {
                    view.emit(new JoinFailure(((JoinReply) message).reason));
                }
            } else if (message instanceof ReplyAck) {
                ConcurrentHashMap pending = session.pendingRequests;
                // Removing the entry completes each request at most once; acks for unknown or
                // already answered refs are ignored.
                ContentSlot obj = (ContentSlot) pending.remove(((ReplyAck) message).ref);
                if (obj != null) {
                    Object obj5 = null;
                    if (((ReplyAck) message).ok) {
                        obj5 = AckStatus.OK;
                    } else {
                        // A refusal with reason conflict maps to CONFLICT; any other refusal maps
                        // to REFUSED.
                        z = Intrinsics.areEqual(((ReplyAck) message).reason, "conflict");
                        if (z) {
                            obj5 = AckStatus.CONFLICT;
                        } else {
                            obj5 = AckStatus.REFUSED;
                        }
                    }
                    obj.complete(obj5);
                }
            } else if (message instanceof MediaState) {
                // Events that arrive before the join succeeds are dropped, not queued.
                boolean bl = atomicBoolean.get();
                if (bl) {
                    session.scheduler.onMediaState(((MediaState) message).userId, ((MediaState) message).audioMuted, ((MediaState) message).videoEnabled);
                }
            } else if (message instanceof ShareStopped) {
                if (atomicBoolean.get()) {
                    session.signalSink.onShare(((ShareStopped) message).shareChange, ((ShareStopped) message).stopReason);
                }
            } else if (message instanceof SignalMessage) {
                if (atomicBoolean.get()) {
                    session.listener.onSignal(((SignalMessage) message).fromUserId, ((SignalMessage) message).fromSessionId, ((SignalMessage) message).kind, ((SignalMessage) message).payload);
                }
            } else if (message instanceof SessionReplaced) {
                // The closed flag keeps a repeated replacement notice from emitting twice;
                // shutdownNow also stops the heartbeat scheduled in onOpen.
                if (session.closed.compareAndSet(false, true)) {
                    session.executor.shutdownNow();
                    session.callback.emit(((SessionReplaced) message).cause);
                }
            }
            else
                if (message.equals(control)) {
                    session.cancel(view);
                } else {
                    Invariant.fail();
                }
        }

    }

    @Override
    public final void onOpen(aw webSocket, JsonMessage payload) throws JSONException {
        // Builds ["1","1","call:<callId>","phx_join",{...}], which is the shape the join-reply
        // check in onMessage expects.
        JSONArray put = new JSONArray().put("1").put("1");
        CallSignalingClient session = this.session;
        JSONArray put2 = put.put("call:" + session.callId).put("phx_join");
        JSONObject join = new JSONObject();
        String userId = session.userId;
        // session_id is sent only when the session's userId is set; otherwise the join payload is
        // an empty object.
        if (userId != null)
        {
            join.put("session_id", userId);
        }

        String frame = put2.put(join).toString();
        webSocket.send(frame);
        try {
            // The heartbeat first runs after 25000 ms and then every 25000 ms; a scheduling
            // failure is swallowed, so onOpen still returns after sending the join.
            session.executor.scheduleAtFixedRate(session::sendHeartbeat, 25000, 25000, TimeUnit.MILLISECONDS);
        } catch (Throwable exception) {}

    }

    @Override
    public final void onClosing(aw webSocket, String reason) {
        // Closing the socket takes the same cancel path as a failure.
        this.session.cancel(this.listener);
    }
}
