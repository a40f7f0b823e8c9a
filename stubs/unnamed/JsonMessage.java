/*
 * Stand-in for OkHttp's Response (okhttp3.Response) as a socket listener's onOpen gets it: the
 * served response to the WebSocket handshake (status 101 and its headers).
 */
package unnamed;

import okhttp3.Response;

public final class JsonMessage {
    public final Response response;

    public JsonMessage(Response response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
