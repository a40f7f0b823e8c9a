/*
 * The push endpoint's answer to a registration: the status code, the JSON body (only for a 2xx answer
 * whose body is valid JSON, else null) and the delay it asked for before a retry, in milliseconds
 * (null when it named none).
 */
package unnamed;

import org.json.JSONObject;

public final class HttpResponse {
    public final int statusCode;
    public final JSONObject body;
    public final Long retryAfter;

    public HttpResponse(int statusCode, JSONObject body, Long retryAfter) {
        this.statusCode = statusCode;
        this.body = body;
        this.retryAfter = retryAfter;
    }

    @Override
    public String toString() {
        return "HttpResponse(statusCode=" + statusCode + ", body=" + body + ", retryAfter=" + retryAfter + ")";
    }
}
