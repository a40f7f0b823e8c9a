/*
 * Helpers of the push registration: the features this client's registration stands for (kept in the
 * registration memo, so a client with other features registers again), how a push endpoint status
 * becomes an outcome, and the body that tells the Space which push device this install is.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushUtils {
    /** Call signals and encrypted ("v1.") message previews. */
    public static final List<String> features = Collections.unmodifiableList(Arrays.asList("call_signals", "preview_v1"));

    private PushUtils() {
    }

    /** A 2xx status is success; any other is a failure that keeps the delay the endpoint asked for. */
    public static RegisterResult resultFromResponse(int statusCode, Long retryAfter) {
        if (200 <= statusCode && statusCode < 300) {
            return RegisterSuccess.INSTANCE;
        }
        return new RegisterFailure(retryAfter);
    }

    /**
     * The POST /devices body: this install's device id, its push device id, the detail level of
     * notifications and the preview key (empty for the "clean" level).
     */
    public static JSONObject buildRegistrationJson(String deviceId, String pushDeviceId, String detailLevel, String previewKey) {
        try {
            return new JSONObject()
                    .put("device_id", deviceId)
                    .put("push_device_id", pushDeviceId)
                    .put("detail_level", detailLevel)
                    .put("preview_key", previewKey);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
