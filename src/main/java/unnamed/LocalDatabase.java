/*
 * The encrypted preferences ("relaii.secure") as the push preferences use them: securePrefs is the
 * underlying preferences file (entries are removed through it directly) and getString reads a
 * value decrypted. canvas is the slot drawing code keeps its canvas in when it wraps one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDatabase extends SecurePrefs {
    public final SharedPreferences securePrefs;
    public Object canvas;

    public LocalDatabase(Context context) {
        super(context, Context.MODE_PRIVATE);
        this.securePrefs = prefs;
    }

    /** The decrypted value, or null when none is stored or it can no longer be read. */
    public String getString(String key) {
        return get(key);
    }
}
