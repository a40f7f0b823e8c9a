/* A WebSocket as the call socket keeps it: the served okhttp3.WebSocket, handed on to through aw. */
package unnamed;

public final class WebSocket extends aw {
    public WebSocket(okhttp3.WebSocket socket) {
        super(socket);
    }
}
