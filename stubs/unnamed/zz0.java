/*
 * Stand-in for Compose runtime helpers under an obfuscated name: z is mutableStateOf, A
 * painterResource. The same
 * obfuscated name also holds the app's JSON helpers of AppUtils2 that CallUiUtils calls: M is
 * parseUser, H optNullableString, B parseIso8601Millis. They are written out here because a
 * stand-in cannot call a first-commit file that is not in the build yet; they behave as
 * AppUtils2's do and should hand on to them once AppUtils2 compiles.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

public final class zz0 {
    public static gn1 z(Object value) {
        return new gn1(value, fp0.F);
    }

    /** painterResource(id): the painter of a drawable, named by its resource id (nothing is drawn). */
    public static Object A(int id, Object composer) {
        return id;
    }

    /** The string field name of json, or "" when it is missing (AccountStore); as AppUtils2's. */
    public static String optStringOrEmpty(String name, JSONObject json) {
        return orEmpty(name, json);
    }

    /** The string field name of json, or null when it is missing, JSON null or blank; the same as H. */
    public static String optNullableString(String name, JSONObject json) {
        return H(name, json);
    }

    /** The string field name of obj; null when it is missing, JSON null or blank. */
    public static String H(String name, JSONObject obj) {
        if (obj.isNull(name) || !obj.has(name)) {
            return null;
        }
        String value = obj.optString(name);
        return value.trim().isEmpty() ? null : value;
    }

    private static String orEmpty(String name, JSONObject obj) {
        return obj.optString(name, "");
    }

    private static boolean flag(String name, JSONObject obj) {
        return obj.has(name) && !obj.isNull(name) && obj.optBoolean(name);
    }

    /**
     * A user as the server sends one: a blank display name falls back to the username, a blank
     * notification preference is "all", a blank qualified id is "username@serverId" when both are
     * there, and a missing, null or non-boolean is_local counts as local.
     */
    public static UserProfile M(JSONObject obj) {
        String username = orEmpty("username", obj);
        String displayName = orEmpty("display_name", obj);
        if (displayName.trim().isEmpty()) {
            displayName = username;
        }
        String serverId = orEmpty("server_id", obj);
        String preference = orEmpty("notification_preference", obj);
        if (preference.trim().isEmpty()) {
            preference = "all";
        }
        String qualifiedId = orEmpty("qualified_id", obj);
        if (qualifiedId.trim().isEmpty()) {
            qualifiedId = !username.trim().isEmpty() && !serverId.trim().isEmpty() ? username + "@" + serverId : "";
        }
        boolean isLocal = !obj.has("is_local") || obj.isNull("is_local") || obj.optBoolean("is_local", true);
        return new UserProfile(orEmpty("id", obj), username, displayName, serverId, H("avatar_url", obj), preference,
                flag("mfa_enabled", obj), qualifiedId, isLocal, flag("is_bot", obj), flag("is_admin", obj),
                H("timezone", obj), H("last_seen_at", obj), H("bio", obj));
    }

    private static final Pattern FRACTION = Pattern.compile("\\.(\\d+)Z$");
    private static final String[] INSTANT_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"};

    /**
     * Epoch milliseconds of a UTC instant ending in 'Z', with or without a fraction of a second
     * (cut or padded to milliseconds); null for null, blank or unreadable input.
     */
    public static Long B(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String trimmed = value.trim();
        Matcher m = FRACTION.matcher(trimmed);
        String normalized = trimmed;
        if (m.find()) {
            String digits = m.group(1);
            digits = digits.length() >= 3 ? digits.substring(0, 3) : (digits + "000").substring(0, 3);
            normalized = trimmed.substring(0, m.start()) + "." + digits + "Z";
        }
        for (String pattern : INSTANT_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(normalized).getTime();
            } catch (ParseException | RuntimeException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
