package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Query parameters of the app's API requests (SpaceApiClient.getResource).
 */
public final class QueryParams {
    /** No query parameters. */
    public static final Map<String, String> EMPTY = Collections.emptyMap();

    private QueryParams() {
    }
}
