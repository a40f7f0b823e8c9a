/*
 * An HTTP client under the name the call socket keeps it by: it hands on to the served OkHttp
 * client built from an HttpBuilder, and exposes its dispatcher and connection pool so that the
 * socket can shut them down when the call ends.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClient {
    public final OkHttpClient client;
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;

    public HttpClient(HttpBuilder builder) {
        this.dispatcher = new Dispatcher();
        this.connectionPool = new ConnectionPool();
        this.client = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectionPool(connectionPool)
                .pingInterval(builder.pingInterval, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /** Opens a WebSocket to url (ws:// or wss://); listener hears of it from OkHttp's threads. */
    public WebSocket newWebSocket(String url, SocketListener listener) {
        Request request = new Request.Builder().url(url).build();
        return new WebSocket(client.newWebSocket(request, listener.asOkHttp()));
    }
}
