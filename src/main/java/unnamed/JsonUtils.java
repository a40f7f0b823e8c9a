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

    // ---- restart blocks (PreviewLambda, ComposeRenderer) ----

    /** The changed flags a restarted composable passes on (Compose's updateChangedFlags, in ChangedBits). */
    public static int updateChangedFlags(int flags) {
        return ChangedBits.updateChangedFlags(flags);
    }

    // ---- the conversation cache (CachedConversations) ----

    /** An object of the given names and values, in order; a null value is kept as JSON null. */
    public static JSONObject buildObject(JsonField... fields) {
        JSONObject json = new JSONObject();
        try {
            for (JsonField field : fields) {
                json.put(field.name, field.value == null ? JSONObject.NULL : field.value);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** A user as the Space sends one (the names ChatUtils.parseUser reads back), or JSON null for none. */
    public static JSONObject toJsonObject(UserProfile user) {
        if (user == null) {
            return null;
        }
        return buildObject(new JsonField("id", user.id), new JsonField("username", user.username),
                new JsonField("display_name", user.displayName), new JsonField("server_id", user.serverId),
                new JsonField("avatar_url", user.avatarUrl),
                new JsonField("notification_preference", user.notificationPreference),
                new JsonField("mfa_enabled", user.mfaEnabled), new JsonField("qualified_id", user.qualifiedId),
                new JsonField("is_local", user.isLocal), new JsonField("is_bot", user.isBot),
                new JsonField("is_admin", user.isAdmin),
                new JsonField("is_owner", user instanceof CurrentUser && ((CurrentUser) user).isOwner),
                new JsonField("timezone", user.timezone), new JsonField("last_seen_at", user.lastSeenAt),
                new JsonField("bio", user.bio));
    }
}
