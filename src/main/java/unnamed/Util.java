package unnamed;

import org.json.JSONObject;

/** Small helpers of the room jobs: reading the Space's JSON answers and packing two ints in a long. */
public final class Util {
    private Util() {
    }

    /** The room of a Space answer (see ApiParserExtensions.parseRoom). */
    public static Room parseRoom(JSONObject answer) {
        return ApiParserExtensions.parseRoom(answer);
    }

    /** The string field name, or null when it is missing, JSON null or blank. */
    public static String jsonStringOrNull(String name, JSONObject json) {
        if (json == null || !json.has(name) || json.isNull(name)) {
            return null;
        }
        String value = json.optString(name, "");
        return value.isBlank() ? null : value;
    }

    /** The string field name, or "" when it is missing or JSON null. */
    public static String jsonString(String name, JSONObject json) {
        String value = jsonStringOrNull(name, json);
        return value == null ? "" : value;
    }

    /** first in the high 32 bits and second in the low 32 bits (a text range, a size). */
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /**
     * snapshotFlow(source): a flow of source's value, emitted first and then again whenever a state
     * it read changes its value.
     */
    public static c72 asFlow(kotlin.jvm.functions.Function0 source) {
        return new c72(24, new e3(source::invoke, null));
    }
}
