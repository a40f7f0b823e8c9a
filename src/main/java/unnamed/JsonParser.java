package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's JSON and room helpers under the name the Java screens and coroutines call them by. They
 * are the top-level functions of AppUtils2.kt (the same file facade under another name), so each
 * member hands on to the function there; the two JSON readers that file lacks are here.
 */
public final class JsonParser {
    private JsonParser() {
    }

    /** The label of a room in search results: "#title" for non-public channels, the title for channels, fallback otherwise. */
    public static String channelLabel(RoomInfo room, String fallback) {
        return AppUtils2.channelLabel(room, fallback);
    }

    /** Whether the signed-in user is a member of the room (a membership id or the member flag). */
    public static boolean hasActiveFlag(RoomInfo room) {
        return AppUtils2.hasActiveFlag(room);
    }

    /** Whether the room is a channel whose visibility is not "public". */
    public static boolean isNonPublicChannel(RoomInfo room) {
        return AppUtils2.isNonPublicChannel(room);
    }

    /** The string field name, or "" when it is missing. */
    public static String optStringOrEmpty(String name, JSONObject json) {
        return AppUtils2.optStringOrEmpty(name, json);
    }

    /** The string field name, or null when it is missing, JSON null or blank. */
    public static String optNullableString(String name, JSONObject json) {
        return AppUtils2.optNullableString(name, json);
    }

    /** The string field name as org.json's optString reads it ("" when missing, a JSON null as "null"). */
    public static String optString(String name, JSONObject json) {
        return json.optString(name);
    }

    /** The string field name; a missing field fails. */
    public static String getString(String name, JSONObject json) {
        try {
            return json.getString(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** A message object of the server's API. */
    public static ChatMessage parseMessage(JSONObject json) {
        return AppUtils2.parseMessage(json);
    }

    /** A user object of the server's API. */
    public static UserProfile parseUser(JSONObject json) {
        return AppUtils2.parseUser(json);
    }

    /** Packs start into the high 32 bits and end into the low 32 bits. */
    public static long packIntPair(int start, int end) {
        return AppUtils2.packIntPair(start, end);
    }

    /** A text range (start, end), packed as packIntPair packs it. */
    public static long packRange(int start, int end) {
        return AppUtils2.packIntPair(start, end);
    }

    /** A snapshot state holding value (mutableStateOf with the structural policy). */
    public static gn1 mutableStateOf(Object value) {
        return AppUtils2.createSnapshotState(value);
    }

    // ---- Controller ----

    /**
     * rememberUpdatedState(value): a state remembered by the composition that takes value on every
     * composition that reaches this call.
     */
    public static ReadableState rememberState(Object value, f10 composer) {
        composer.startGroup(-1058319986);
        ReadableState state = AppUtils2.createStateHolder(value, composer);
        composer.endCurrentGroup();
        return state;
    }
}
