/*
 * The settings of an HttpClient before it is built (OkHttp's OkHttpClient.Builder, as the call
 * socket fills it in): the interval of the WebSocket pings, in milliseconds (0: no pings).
 */
package unnamed;

public final class HttpBuilder {
    public int pingInterval;
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
}
