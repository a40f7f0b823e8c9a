/*
 * Joins a call to a Phoenix-style channel over a websocket. The constructor turns an HTTP(S) base
 * URL and an auth token into the socket URL. The send methods push JSON frames through the socket
 * field, each with a fresh reference taken from messageRef. connected gates signals and events,
 * and closed lets cancel run only once. close tears down the pending requests, the socket, and the
 * HTTP client's threads and pooled connections.
 */
package unnamed;

import java.net.URI;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallSignalingClient {
  public final String callId;
  public final String userId;
  public final CallListener listener;
  public final Logger scheduler;
  public final SignalChannel signalSink;
  public final ChannelCallback callback;
  public final ActionCallback onClosed;
  public final HttpClient httpClient;
  public final String url;
  public final ScheduledExecutorService executor;
  public final AtomicInteger messageRef;
  public final AtomicBoolean connected;
  public final AtomicBoolean closed;
  public final ConcurrentHashMap pendingRequests;
  public WebSocket socket;

  public CallSignalingClient(String wsUrl, String callId, String authToken, String userId, CallListener listener, Logger scheduler, SignalChannel signalSink, ChannelCallback callback, ActionCallback onClosed) {
    try {
      String pathPrefix;
      StringBuilder sb;
      this.callId = callId;
      this.userId = userId;
      this.listener = listener;
      this.scheduler = scheduler;
      this.signalSink = signalSink;
      this.callback = callback;
      this.onClosed = onClosed;
      HttpBuilder builder = new HttpBuilder();
      // The HTTP client is built with a ping interval of 30, checked by IoUtils.checkDuration
      // before it is stored in the builder.
      builder.pingInterval = IoUtils.checkDuration(30L, "interval");
      this.httpClient = new HttpClient(builder);
      this.executor = Executors.newSingleThreadScheduledExecutor();
      // Trailing slashes are trimmed here and leading ones from the path below, so a path "/api/"
      // ends as the prefix "api/"; an empty path gives an empty prefix and the URL keeps a single
      // slash before "socket".
      URI uri = new URI(StringUtils.trimEnd(wsUrl, '/'));
      String scheme = "ws";
      // Only a scheme exactly equal to "http" yields ws; https or any other scheme yields wss.
      if (!Objects2.equal(uri.getScheme(), "http")) {
        scheme = "wss";
      }
      String path = uri.getPath();
      path = StringUtils.trimStart(path, '/');
      boolean isEmpty = path.length() == 0;
      if (isEmpty) {
        pathPrefix = "";
      } else {
        pathPrefix = path.concat("/");
      }
      String host = uri.getHost();
      int port = uri.getPort();
      Integer integer = port;
      // URI.getPort returns -1 when no port is given, so a non-positive port is left out instead
      // of producing ":-1".
      if (port <= 0) {
        integer = null;
      }
      String portSuffix;
      if (integer != null) {
        sb = new StringBuilder();
        sb.append(':');
        sb.append(integer.intValue());
        portSuffix = sb.toString();
      } else {
        portSuffix = null;
      }
      sb = new StringBuilder();
      sb.append(scheme);
      sb.append("://");
      sb.append(host);
      String portPart = portSuffix;
      if (portSuffix == null) {
        portPart = "";
      }
      sb.append(portPart);
      sb.append("/");
      sb.append(pathPrefix);
      sb.append("socket/v1/websocket?vsn=2.0.0&token=");
      // The token is URL-encoded as UTF-8 so characters such as '&' or '=' in it cannot split the
      // query string.
      sb.append(URLEncoder.encode(authToken, Charsets.UTF_8.name()));
      this.url = sb.toString();
      // Every send calls getAndIncrement, so the first frame carries reference "2", the next "3",
      // and so on.
      this.messageRef = new AtomicInteger(2);
      this.connected = new AtomicBoolean(false);
      this.closed = new AtomicBoolean(false);
      this.pendingRequests = new ConcurrentHashMap<>();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public final void close() {
    // closed is set first, so sendHeartbeat stops and a later cancel finds the flag already true
    // and returns at once.
    this.closed.set(true);
    this.executor.shutdownNow();
    Collection values = this.pendingRequests.values();
    // Each pending request is closed with REFUSED before the map is cleared.
    for (ContentSlot slot : (Collection<ContentSlot>) values) {
      slot.close(CloseReason.REFUSED);
    }
    this.pendingRequests.clear();
    WebSocket ws = this.socket;
    if (ws != null) {
      // 1000 is the websocket normal-closure code.
      ws.close(1000, "Call ended");
    }
    this.socket = null;
    HttpClient httpClient = this.httpClient;
    ((ThreadPoolExecutor) httpClient.dispatcher.executorService()).shutdown();
    httpClient.connectionPool.evictAll();
  }

  public final void cancel(CloseCause callback) {
    // Only the first caller passes compareAndSet; a repeated call, or any call after close,
    // returns without touching the callback.
    if (!this.closed.compareAndSet(false, true)) {
      return;
    }
    this.executor.shutdownNow();
    // When connected, only onClosed runs and the callback is not finished; otherwise the callback
    // gets Status.NORMAL.
    if (connected.get()) {
      this.onClosed.run();
      return;
    }
    callback.finish(Status.NORMAL);
  }

  public final void sendSignal(String targetId, String kind, JSONObject payload) throws JSONException {
    if (!connected.get()) {
      return;
    }
    WebSocket ws = this.socket;
    if (ws != null) {
      // Frame layout is join ref "1", message ref, topic, event "signal", then an object with
      // target_user_id, kind and payload; the first signal of call abc is
      // ["1","2","call:abc","signal",{...}].
      String json = new JSONArray().put("1").put(String.valueOf(messageRef.getAndIncrement())).put("call:" + callId)
          .put("signal")
          .put(new JSONObject().put("target_user_id", targetId).put("kind", kind).put("payload", payload))
          .toString();
      ws.send(json);
    }
  }

  /** Phoenix's heartbeat, so the server keeps the socket; nothing is sent before the channel is joined. */
  public final void sendHeartbeat() {
    WebSocket ws = this.socket;
    if (ws == null || closed.get()) {
      return;
    }
    ws.send(ChannelState3.message(null, String.valueOf(messageRef.getAndIncrement()), "phoenix", "heartbeat",
        new JSONObject()).toString());
  }

  /**
   * Pushes an event other than a signal on the call's channel (the local "media" state); dropped
   * while not connected, like signals.
   */
  public final void sendEvent(String event, JSONObject payload) {
    if (!connected.get()) {
      return;
    }
    WebSocket ws = this.socket;
    if (ws != null) {
      ws.send(ChannelState3.message("1", String.valueOf(messageRef.getAndIncrement()), "call:" + callId, event, payload)
          .toString());
    }
  }

  // rethrows checked exceptions from the constructor without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
