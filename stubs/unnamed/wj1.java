/*
 * Stand-in for okhttp3.OkHttpClient under its renamed name. It hands on to the real okhttp client
 * (client), built with the builder's connect (w) and read (x) timeouts.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class wj1 {
    public final OkHttpClient client;

    public wj1(vj1 builder) {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(builder.w, TimeUnit.MILLISECONDS)
                .readTimeout(builder.x, TimeUnit.MILLISECONDS)
                .build();
    }
}
