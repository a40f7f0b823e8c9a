/* JSON reading helpers under the name the call socket's frame parser uses; they hand on to JsonParser's. */
package unnamed;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The string at name, or null when it is missing, JSON null or blank. */
    public static String optNullableString(String name, JSONObject json) {
        return JsonParser.optNullableString(name, json);
    }
}
