package unnamed;

import org.json.JSONObject;

/** Small helpers of the room jobs: reading the Space's JSON answers, and a state's flow. */
public final class Util {
    private Util() {
    }

    /** The room of a Space answer (see ApiParserExtensions.parseRoom). */
    public static Room parseRoom(JSONObject answer) {
        return ApiParserExtensions.parseRoom(answer);
    }

    /** The string field name, or null when it is missing, JSON null or blank. */
    public static String jsonStringOrNull(String name, JSONObject json) {
        return json == null ? null : AppUtils2.optNullableString(name, json);
    }

    /** The string field name, or "" when it is missing or JSON null. */
    public static String jsonString(String name, JSONObject json) {
        String value = jsonStringOrNull(name, json);
        return value == null ? "" : value;
    }

    /**
     * snapshotFlow(source): a flow of source's value, emitted first and then again whenever a state
     * it read changes its value.
     */
    public static c72 asFlow(kotlin.jvm.functions.Function0 source) {
        return AppUtils2.newCoroutineScope(source::invoke);
    }
}
