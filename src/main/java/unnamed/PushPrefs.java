/*
 * The push state of this install as the push handling reads it: the plain "relaii.push"
 * preferences (preferences, also read as prefs), the encrypted store (secure), the account hints
 * that pushes name accounts by, and the intent nonce. It is the same data PushPreferences keeps,
 * and hands on to it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushPrefs {
    public final SecurePrefs secure;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    private final Context context;
    private final PushPreferences store;

    public PushPrefs(Context context, SecurePrefs secure) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.secure = secure;
        this.store = new PushPreferences(context, new LocalDatabase(context));
        this.preferences = store.prefs;
        this.prefs = store.prefs;
    }

    /** The hint a push names the account by: random, made on first use and kept per account. */
    public String hashAccount(String accountId) {
        return store.getHint(accountId);
    }

    /** The per-install nonce that intents from notifications carry. */
    public String nonce() {
        return store.getIntentNonce();
    }

    /**
     * Finishes a successful registration of the account's push device: the Space learns which push
     * device this install is, at which detail level and with which preview key (POST /devices
     * through api), then the device id, the registration token (encrypted) and the memo that lets
     * an unchanged registration be skipped for a day are kept.
     */
    public void remember(Account account, String device, String registrationToken, SpaceApiClient api,
            String previewKey, String tokenDigest, String detail, long at) throws InterruptedException {
        String id = account.id;
        JSONObject binding;
        try {
            binding = new JSONObject()
                    .put("device_id", new DeviceStore(context).deviceId())
                    .put("push_device_id", device)
                    .put("detail_level", detail)
                    .put("preview_key", previewKey);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        BlockingCalls.run(continuation -> api.post("/devices", binding, continuation));
        secure.put("push.registration." + id, registrationToken);
        secure.put("push.preview." + id, previewKey);
        SharedPreferences.Editor editor = prefs.edit()
                .putString("device." + id, device)
                .putString("memo.token." + id, tokenDigest)
                .putString("memo.device." + id, device)
                .putString("memo.detail." + id, detail)
                .putLong("memo.at." + id, at)
                .putString("memo.features." + id, String.join(",", PushUtils.features));
        if (!editor.commit()) {
            throw new IllegalStateException("Could not persist push registration.");
        }
    }

    /** Forgets everything kept for the account's push device. */
    public void forget(String accountId) {
        store.clearDevice(accountId);
    }
}
