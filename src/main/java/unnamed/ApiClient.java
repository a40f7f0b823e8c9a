package unnamed;

import java.util.Collections;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * The app's API client under the name some jobs use for it, with the one-call requests they make
 * from their lowered bodies (the continuation is passed explicitly): postJson sends a POST with
 * an empty JSON body, getJson a GET without a query. Both return the Space's JSON answer, or
 * COROUTINE_SUSPENDED while the request runs.
 */
public abstract class ApiClient {
    protected ApiClient() {
    }

    /** POST path with an empty JSON body ({}), as an action without parameters (a join) sends it. */
    public static Object postJson(SpaceApiClient client, String path, Continuation continuation) {
        return client.post(path, new JSONObject(), continuation);
    }

    /** GET path without query parameters. */
    public static Object getJson(SpaceApiClient client, String path, Continuation continuation) {
        return client.get(path, Collections.emptyMap(), continuation);
    }
}
