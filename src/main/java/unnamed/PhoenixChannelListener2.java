/*
 * Turns WebSocket callbacks into updates on a shared ChannelState3. On open it sends a phx_join
 * for the user topic, carrying the since value, and schedules a repeating task. Each incoming
 * frame is parsed as a JSON array of at least five elements and dispatched by its event name. Join
 * replies mark the user or room topic as joined, report the connection and may then request a
 * pending room join. Typing events on room topics and any event on other topics go to
 * eventHandler. Close and failure callbacks, and errors on non-room topics, end in handleClose.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PhoenixChannelListener2 extends SocketListener {
    public final ChannelState3 channel;

    public PhoenixChannelListener2(ChannelState3 channelState3) {
        this.channel = channelState3;
    }

    @Override
    public final void onClosed(aw webSocket, String reason) {
        this.channel.handleClose(true);
    }

    @Override
    public final void onClosing(aw webSocket, String reason) {
        // onClosing passes false, where onClosed and onFailure pass true.
        this.channel.handleClose(false);
    }

    @Override
    public final void onFailure(aw webSocket, Exception exception) {
        this.channel.handleClose(true);
    }

    @Override
    public final void onMessage(aw webSocket, String text) {
        ChannelState3 channelState3 = this.channel;
        // Frames that arrive after the channel is closed or terminated are dropped.
        if (channelState3.closed || channelState3.terminated) {
            return;
        }
        Object parsed;
        try {
            // Malformed text is captured as a FailedResult instead of being thrown, and the frame
            // is then silently ignored.
            parsed = new JSONArray(text);
        }
        catch (Throwable throwable) {
            parsed = new FailedResult(throwable);
        }
        JSONObject response = null;
        JSONArray array = (JSONArray) (parsed instanceof FailedResult ? null : parsed);
        if (array == null) {
            return;
        }
        // With fewer than five elements there is no payload slot at index 4, so the frame is
        // ignored.
        if (array.length() < 5) {
            return;
        }
        // Phoenix frames: [joinRef, ref, topic, event, payload]
        String topic = array.optString(2);
        String event = array.optString(3);
        if (event == null) {
            return;
        }
        switch (event) {
            case "phx_close":
                // phx_close and phx_error both break out to the shared handling after the switch.
                break;
            case "phx_error":
                break;
            case "phx_reply": {
                JSONObject payload = array.optJSONObject(4);
                String status = payload != null ? payload.optString("status") : null;
                // A room reply only sets roomJoined, and only when the status is ok and the topic
                // matches the current roomId; roomId 42 needs topic room:42. A room error does not
                // close the channel.
                if (IntParser.startsWith(topic, "room:", false)) {
                    if (Objects2.isEqual(status, "ok") && topic.equals("room:" + channelState3.roomId)) {
                        channelState3.roomJoined = true;
                    }
                    return;
                }
                if (Objects2.isEqual(status, "ok")) {
                    String pendingRoomId;
                    // Only a reply on this user's topic sets userJoined, under the lock, and picks
                    // up a room that is set but not yet joined. Replies on other topics still
                    // report the connection but never start a room join.
                    if (topic.equals("user:".concat(channelState3.userId))) {
                        synchronized (channelState3.lock) {
                            channelState3.userJoined = true;
                        }
                        pendingRoomId = channelState3.roomId;
                        if (pendingRoomId == null || channelState3.roomJoined) {
                            pendingRoomId = null;
                        }
                    } else {
                        pendingRoomId = null;
                    }
                    // The connection is reported before the room join frame is sent.
                    channelState3.connectionHandler.invoke(Boolean.TRUE);
                    if (pendingRoomId != null) {
                        channelState3.send(channelState3.roomJoinMessage(pendingRoomId));
                    }
                } else if (Objects2.isEqual(status, "error")) {
                    // An error status closes the channel and skips the missed-count check.
                    channelState3.handleClose(false);
                    return;
                }
                if (payload != null) {
                    response = payload.optJSONObject("response");
                }
                // Any status other than error reaches this check, so response.missed of 3 triggers
                // missedHandler, while 0 or an absent field does not.
                if ((response != null ? response.optInt("missed", 0) : 0) > 0) {
                    channelState3.missedHandler.handle();
                }
                return;
            }
            case "event": {
                JSONObject payload = array.optJSONObject(4);
                if (payload == null) {
                    return;
                }
                if (IntParser.startsWith(topic, "room:", false)) {
                    String type = payload.optString("type");
                    // On room topics only typing.started and typing.stopped payloads are
                    // forwarded; other room events are dropped.
                    if (!Objects2.isEqual(type, "typing.started") && !Objects2.isEqual(type, "typing.stopped")) {
                        return;
                    }
                    channelState3.eventHandler.invoke(payload);
                    return;
                }
                channelState3.eventHandler.invoke(payload);
                return;
            }
            default:
                return;
        }
        // phx_close / phx_error
        if (IntParser.startsWith(topic, "room:", false)) {
            if (topic.equals("room:" + channelState3.roomId)) {
                channelState3.roomJoined = false;
            }
        } else {
            channelState3.handleClose(true);
        }
    }

    @Override
    public final void onOpen(aw webSocket, JsonMessage jsonMessage) throws JSONException {
        if (!this.channel.closed && !this.channel.terminated) {
            ChannelState3 channelState3 = this.channel;
            // The join frame uses joinRef "1", a fresh ref, the user topic and a since payload,
            // which is the five-slot layout onMessage reads.
            JSONArray joinMessage = new JSONArray().put("1").put(this.channel.ref()).put("user:".concat(this.channel.userId)).put("phx_join").put(new JSONObject().put("since", this.channel.since));
            channelState3.send(joinMessage);
            ChannelState3 scheduledChannel = this.channel;
            // Runs a periodic task every 30 seconds; scheduling failures are ignored.
            try {
                // The first run waits the full interval rather than starting at once.
                scheduledChannel.scheduler.scheduleAtFixedRate(new TaskRunnable(13, scheduledChannel), 30L, 30L, TimeUnit.SECONDS);
            } catch (Throwable throwable) {}
        }
    }
}
