/*
 * Stand-in for OkHttp's Response (okhttp3.Response) under the name the code uses: it wraps a served
 * okhttp3.Response; cachedBody is that response's body (null when it has none).
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpMessage {
    public final Response response;
    public final ResponseBody cachedBody;

    public HttpMessage(Response response) {
        this.response = response;
        this.cachedBody = response.body();
    }

    /** A builder that starts from this response (Response.newBuilder). */
    public JsonMessageBuilder toBuilder() {
        return new JsonMessageBuilder(response.newBuilder(), cachedBody);
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
