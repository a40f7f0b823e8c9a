package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONObject;

/**
 * One request to the active account's Space for the view model's own actions (the settings panel,
 * the rooms and channels screens): method, path, query and body go to the API client, and the
 * answer or the failure goes to done on the main thread. An answer that comes back after the
 * session generation changed (another account, a sign-out) is dropped, and so is a cancellation;
 * done then never runs.
 */
public final class SpaceRequest extends BaseContinuation implements SuspendFunction2 {
    /** What is done with the answer: body is the Space's JSON answer, or error says why there is none. */
    public interface Done {
        void done(JSONObject body, Throwable error);
    }

    public final RoomViewModel model;
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final JSONObject body;
    /** The session generation the request belongs to. */
    public final long version;
    public final Done done;
    public int label;

    public SpaceRequest(RoomViewModel model, String method, String path, Map<String, String> query, JSONObject body,
            long version, Done done, Continuation<Object> completion) {
        super(2, completion);
        this.model = model;
        this.method = method;
        this.path = path;
        this.query = query == null ? Collections.<String, String>emptyMap() : query;
        this.body = body;
        this.version = version;
        this.done = done;
    }

    /** Starts the request in the view model's scope for the current session generation. */
    public static CoroutineJob send(RoomViewModel model, String method, String path, Map<String, String> query,
            JSONObject body, Done done) {
        return CoroutineLauncher.launch(model.scope, null,
                new SpaceRequest(model, method, path, query, body, model.sessionVersion, done, null), 3);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SpaceRequest) create((Continuation<Object>) completion, receiver)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object receiver) {
        return new SpaceRequest(model, method, path, query, body, version, done, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object response;
        if (label == 0) {
            Results.throwOnFailure(result);
            label = 1;
            try {
                // Writes are not repeated after a failure: the Space may have done them already.
                response = model.apiClient.requestWithRetry(method, path, query, body, true, method.equals("GET"), this);
            } catch (Throwable error) {
                return finish(null, error);
            }
            if (response == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            try {
                Results.throwOnFailure(result);
            } catch (Throwable error) {
                return finish(null, error);
            }
            response = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return finish((JSONObject) response, null);
    }

    private Object finish(JSONObject response, Throwable error) {
        if (error instanceof CancellationException || version != model.sessionVersion) {
            return UnitValue.INSTANCE;
        }
        done.done(response, error);
        return UnitValue.INSTANCE;
    }
}
