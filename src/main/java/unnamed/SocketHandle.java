package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The view model's live socket to the Space: a WebSocket speaking the same framing as the call
 * signalling ([join ref, ref, topic, event, payload] arrays). On open it joins its topics and then
 * sends a heartbeat every 30 seconds. Events go to the view model on the main thread. A failure or
 * a close by the server reports the socket as lost (the view model reconnects with backoff);
 * close() ends it quietly.
 */
public final class SocketHandle extends WebSocketListener {
    static final long HEARTBEAT_SECONDS = 30L;

    public final RoomViewModel owner;
    /** The view model's socket version this socket was opened for. */
    public final long version;
    public final List<String> topics;
    public final String url;
    final OkHttpClient client;
    final ScheduledExecutorService timer;
    final Handler main;
    final AtomicInteger refs = new AtomicInteger(1);
    final WebSocket webSocket;
    volatile boolean closed;

    public SocketHandle(RoomViewModel owner, long version, String url, List topics) {
        this.owner = owner;
        this.version = version;
        this.url = url;
        this.topics = new ArrayList<>(topics);
        this.main = new Handler(Looper.getMainLooper());
        this.timer = Executors.newSingleThreadScheduledExecutor();
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .build();
        this.webSocket = client.newWebSocket(new Request.Builder().url(url).build(), this);
    }

    /** Ends the socket without reporting it lost. Safe to call more than once. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        shutDown();
        // 1000 is the WebSocket normal-closure code.
        webSocket.close(1000, "Closed");
    }

    private void shutDown() {
        timer.shutdownNow();
        client.dispatcher().executorService().shutdown();
    }

    private void send(String joinRef, String topic, String event, JSONObject payload) {
        String ref = String.valueOf(refs.getAndIncrement());
        JSONArray frame = new JSONArray()
                .put(joinRef == null ? JSONObject.NULL : joinRef)
                .put(ref)
                .put(topic)
                .put(event)
                .put(payload);
        webSocket.send(frame.toString());
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (closed) {
            return;
        }
        for (String topic : topics) {
            send(String.valueOf(refs.get()), topic, "phx_join", new JSONObject());
        }
        timer.scheduleAtFixedRate(() -> {
            if (!closed) {
                send(null, "phoenix", "heartbeat", new JSONObject());
            }
        }, HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
        main.post(() -> owner.socketOpened(this));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (closed) {
            return;
        }
        JSONArray frame;
        try {
            frame = new JSONArray(text);
        } catch (Exception e) {
            // Not a frame of ours; ignored.
            return;
        }
        final String topic = frame.optString(2, "");
        final String event = frame.optString(3, "");
        JSONObject body = frame.optJSONObject(4);
        final JSONObject payload = body == null ? new JSONObject() : body;
        if (event.equals("phx_reply") || event.isEmpty()) {
            return;
        }
        if (event.equals("phx_error") || event.equals("phx_close")) {
            lost();
            return;
        }
        main.post(() -> owner.socketEvent(this, topic, event, payload));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        lost();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        lost();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        lost();
    }

    private void lost() {
        if (closed) {
            return;
        }
        closed = true;
        shutDown();
        main.post(() -> owner.socketLost(this));
    }
}
