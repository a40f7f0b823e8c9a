/*
 * Stand-in for OkHttp's Response.Builder (okhttp3.Response.Builder) under the name the code uses:
 * body is the body the built response gets (null for none); build hands on to the served builder.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class JsonMessageBuilder {
    private final Response.Builder builder;
    public ResponseBody body;

    public JsonMessageBuilder(Response.Builder builder, ResponseBody body) {
        this.builder = builder;
        this.body = body;
    }

    public HttpMessage build() {
        return new HttpMessage(builder.body(body).build());
    }
}
