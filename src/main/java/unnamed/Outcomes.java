/* PushUtils under the names PushRegistrar uses. */
package unnamed;

import java.util.List;

public final class Outcomes {
    public static final List<String> features = PushUtils.features;

    private Outcomes() {
    }

    /**
     * Hands statusCode and retryAfter to PushUtils.resultFromResponse unchanged and returns the
     * Outcome it picks as is.
     */
    public static Outcome fromStatus(int statusCode, Long retryAfter) {
        return PushUtils.resultFromResponse(statusCode, retryAfter);
    }
}
