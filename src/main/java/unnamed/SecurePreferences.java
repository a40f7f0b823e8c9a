/*
 * SecurePrefs under the name the device registrar uses, with string accessors and failures
 * reported as SecurePreferenceException.
 */
package unnamed;

import android.content.Context;

public final class SecurePreferences extends SecurePrefs {
    public SecurePreferences(Context context, int mode) {
        super(context, mode);
    }

    public String getString(String key) {
        try {
            return get(key);
        } catch (SecurePreferenceException e) {
            // Rethrown as it is, so it is not wrapped twice.
            throw e;
        } catch (SecurePrefsException e) {
            // get already turns recoverable failures into null, so the failures rewrapped here
            // carry recoverable false.
            throw new SecurePreferenceException(e.getMessage(), e.recoverable, e);
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public static String decrypt(String stored) {
        try {
            return SecurePrefs.decrypt(stored);
        } catch (SecurePrefsException e) {
            // Unlike getString, an unknown format or damaged value is thrown here rather than read
            // as null, with its recoverable flag passed on as retryable.
            throw new SecurePreferenceException(e.getMessage(), e.recoverable, e);
        }
    }
}
