package unnamed;

import org.json.JSONObject;

/** Small helpers of the room jobs: reading a room from the Space's JSON answer, and a state's flow. */
public final class Util {
    private Util() {
    }

    /** The room of a Space answer (see ApiParserExtensions.parseRoom). */
    public static Room parseRoom(JSONObject answer) {
        return ApiParserExtensions.parseRoom(answer);
    }

    /**
     * snapshotFlow(source): a flow of source's value, emitted first and then again whenever a state
     * it read changes its value.
     */
    public static c72 asFlow(kotlin.jvm.functions.Function0 source) {
        return AppUtils2.newCoroutineScope(source::invoke);
    }
}
