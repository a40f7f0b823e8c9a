/*
 * Stores per-install and per-device push values in a private SharedPreferences file and creates
 * random tokens on first use. Nonces and hints are generated lazily and committed synchronously.
 * Device memos are returned only when complete, and clearing a device touches both this file and
 * the encrypted store held by the LocalDatabase.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public final class PushPreferences {

    public final LocalDatabase encryptor;
    public final SharedPreferences prefs;
    // The encrypted store, read under this name by callers that look up secure values.
    public final LocalDatabase store;

    public PushPreferences(Context context, LocalDatabase encryptor) {
        this.encryptor = encryptor;
        this.store = encryptor;

        this.prefs = context.getSharedPreferences("relaii.push", Context.MODE_PRIVATE);
    }

    public String getIntentNonce() {
        String nonce = prefs.getString("intent_nonce", null);
        // Created once and written with commit(), so the value is on disk before it is returned;
        // 16 random bytes encode to 22 characters.
        if (nonce == null) {
            nonce = randomToken(16);
            prefs.edit().putString("intent_nonce", nonce).commit();
        }
        return nonce;
    }

    public String getHint(String deviceId) {

        String hint = prefs.getString("hint.".concat(deviceId), null);
        if (hint == null) {
            // Six random bytes give an eight-character hint, kept per device under "hint." plus
            // the id.
            hint = randomToken(6);
            prefs.edit().putString("hint.".concat(deviceId), hint).commit();
        }
        return hint;
    }

    /**
     * Returns null unless the token, device name and detail exist and the stored time is at least
     * 0; a missing features entry becomes the empty string.
     */
    public DeviceMemo getMemo(String deviceId) {
        String token = prefs.getString("memo.token.".concat(deviceId), null);
        if (token != null) {
            String deviceName = prefs.getString("memo.device.".concat(deviceId), null);
            if (deviceName != null) {
                String detail = prefs.getString("memo.detail.".concat(deviceId), null);
                if (detail != null) {
                    long at = prefs.getLong("memo.at.".concat(deviceId), -1);
                    String features = prefs.getString("memo.features.".concat(deviceId), null);
                    if (features == null) features = "";
                    if (at >= 0)
                        return new DeviceMemo(at, token, deviceName, detail, features);
                }
            }
        }
        return null;
    }

    public void clearDevice(String deviceId) {
        SharedPreferences securePrefs = (SharedPreferences) encryptor.securePrefs;
        // The encrypted preview goes first, synchronously; only when that commit succeeds are the
        // plain entries removed.
        boolean success = securePrefs.edit().remove("push.preview.".concat(deviceId)).commit();
        if (success) {
            prefs.edit()
                    .remove("device.".concat(deviceId))
                    .remove("hint.".concat(deviceId))
                    .remove("memo.token.".concat(deviceId))
                    .remove("memo.device.".concat(deviceId))
                    .remove("memo.detail.".concat(deviceId))
                    .remove("memo.at.".concat(deviceId))
                    .remove("memo.features.".concat(deviceId))
                    .commit();

            // These two removals use apply(), so they are written in the background and their
            // failures are not seen here.
            securePrefs.edit().remove("push.registration.".concat(deviceId)).apply();
            securePrefs.edit().remove("push.binding.".concat(deviceId)).apply();
        } else {
            // On failure nothing is removed.
            Debug.illegalState("Could not clear secure preference.");
        }
    }

    // The per-install nonce that call intents must carry (see getIntentNonce).
    public String pushEndpoint() {
        return getIntentNonce();
    }

    // The account's hint as the push endpoint knows it; pushes name the account by it.
    public String accountKey(String accountId) {
        return getHint(accountId);
    }

    /**
     * URL-safe Base64 with no padding or line breaks, so tokens can sit in keys and URLs
     * unchanged.
     */
    public static String randomToken(int size) {
        byte[] bytes = new byte[size];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }
}
