/*
 * Stand-in for Compose runtime helpers under an obfuscated name: z is mutableStateOf, A
 * painterResource. The same obfuscated name also holds the app's JSON helpers that CallUiUtils and
 * AccountStore call; they hand on to AppUtils2's: M is parseUser, H optNullableString, B
 * parseIso8601Millis.
 */
package unnamed;

import org.json.JSONObject;

public final class zz0 {
    public static gn1 z(Object value) {
        return new gn1(value, fp0.F);
    }

    /** painterResource(id): the painter of a drawable, named by its resource id (nothing is drawn). */
    public static Object A(int id, Object composer) {
        return id;
    }

    public static String optStringOrEmpty(String name, JSONObject json) {
        return AppUtils2.optStringOrEmpty(name, json);
    }

    public static String optNullableString(String name, JSONObject json) {
        return AppUtils2.optNullableString(name, json);
    }

    public static String H(String name, JSONObject obj) {
        return AppUtils2.optNullableString(name, obj);
    }

    public static UserProfile M(JSONObject obj) {
        return AppUtils2.parseUser(obj);
    }

    public static Long B(String value) {
        return AppUtils2.parseIso8601Millis(value);
    }
}
