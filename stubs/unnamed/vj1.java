/* Stand-in for okhttp3.OkHttpClient.Builder under its renamed name: w and x are the connect and read timeouts in milliseconds (okhttp's defaults, 10 s). */
package unnamed;

public final class vj1 {
    public int w = 10_000;
    public int x = 10_000;
}
