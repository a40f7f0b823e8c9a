/*
 * Stand-in for OkHttp's WebSocketListener (okhttp3.WebSocketListener) under the name the socket
 * listeners extend: the callbacks take the socket as aw and the handshake response as JsonMessage,
 * and close reasons without their codes. asOkHttp() is the served listener to open a socket with
 * (OkHttpClient.newWebSocket); it hands each of OkHttp's callbacks on to these. Like OkHttp's, the
 * callbacks do nothing unless a listener overrides them.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;

public abstract class SocketListener {
    /** The handshake was accepted; the socket may send from now on. */
    public void onOpen(aw webSocket, JsonMessage response) throws JSONException {
    }

    /** A text message arrived. */
    public void onMessage(aw webSocket, String text) {
    }

    /** The peer sent a close frame; the socket should be closed in turn. */
    public void onClosing(aw webSocket, String reason) {
    }

    /** Both sides closed; the socket is finished. */
    public void onClosed(aw webSocket, String reason) {
    }

    /** The socket failed (handshake refused, connection lost); it is finished. */
    public void onFailure(aw webSocket, Exception exception) {
    }

    /** The OkHttp listener that hands OkHttp's callbacks for one socket on to this listener. */
    public final WebSocketListener asOkHttp() {
        return new WebSocketListener() {
            private aw wrapped;

            private aw wrap(WebSocket webSocket) {
                if (wrapped == null || wrapped.socket != webSocket) {
                    wrapped = new aw(webSocket);
                }
                return wrapped;
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                try {
                    SocketListener.this.onOpen(wrap(webSocket), new JsonMessage(response));
                } catch (JSONException e) {
                    // OkHttp fails the socket for an exception thrown here (onFailure follows).
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                SocketListener.this.onMessage(wrap(webSocket), text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                SocketListener.this.onClosing(wrap(webSocket), reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                SocketListener.this.onClosed(wrap(webSocket), reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                SocketListener.this.onFailure(wrap(webSocket),
                        t instanceof Exception ? (Exception) t : new Exception(t));
            }
        };
    }
}
