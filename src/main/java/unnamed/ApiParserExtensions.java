package unnamed;

import org.json.JSONObject;

/** Parsing of the Space's room answers for the jobs that read them. */
public final class ApiParserExtensions {
    private ApiParserExtensions() {
    }

    /**
     * The room of an answer: the answer itself (a join, GET /rooms/{id}), or its "room" object when
     * the room comes wrapped (a membership change).
     */
    public static Room parseRoom(JSONObject answer) {
        JSONObject room = answer.has("id") ? null : answer.optJSONObject("room");
        return ChatUtils.parseRoom(room != null ? room : answer);
    }
}
