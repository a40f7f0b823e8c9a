package unnamed;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * The app's API client under the name some jobs use for it, with the one-call request they make
 * from their lowered bodies (the continuation is passed explicitly): postJson sends a POST with
 * an empty JSON body. It returns the Space's JSON answer, or COROUTINE_SUSPENDED while the
 * request runs.
 */
public abstract class ApiClient {
    protected ApiClient() {
    }

    /** POST path with an empty JSON body ({}), as an action without parameters (a join) sends it. */
    public static Object postJson(SpaceApiClient client, String path, Continuation continuation) {
        return client.post(path, new JSONObject(), continuation);
    }
}
