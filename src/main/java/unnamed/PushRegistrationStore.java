/*
 * The push registration state of this install as PushDeviceRegistrar keeps it: the plain "relaii.push"
 * preferences (device ids, account hints and the registration memo) and the encrypted store (the
 * registration tokens, the preview keys and the account bindings). The data is the one PushPreferences
 * keeps, and the reads and clears hand on to it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PushRegistrationStore {
    public final SharedPreferences prefs;
    public final SecurePreferences securePrefs;
    private final Context context;
    private final PushPreferences store;

    public PushRegistrationStore(Context context, SecurePreferences securePrefs) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.securePrefs = securePrefs;
        this.store = new PushPreferences(this.context, new LocalDatabase(this.context));
        this.prefs = store.prefs;
    }

    /** The memo of the account's last registration, or null when none is complete. */
    public DeviceMemo getMemo(String accountId) {
        return store.getMemo(accountId);
    }

    /** Forgets the account's push device, its hint, memo, tokens and keys. */
    public void clearDevice(String accountId) {
        store.clearDevice(accountId);
    }

    /** The random hint pushes name the account by; made on first use and kept. */
    public String getHint(String accountId) {
        return store.getHint(accountId);
    }

    /** This install's device id, the one the Space knows it by. */
    public String deviceId() {
        return new AccountStore(context, 0).getOrCreateDeviceId();
    }

    /**
     * The token that binds the account's registrations at the push endpoint together: 32 random bytes
     * made on first use and kept encrypted under "push.binding.<accountId>", so every later
     * registration of the account sends the same one.
     */
    public String bindingToken(String accountId) {
        String key = "push.binding." + accountId;
        String binding = securePrefs.getString(key);
        if (binding == null) {
            binding = PushPreferences.randomToken(32);
            securePrefs.putString(key, binding);
        }
        return binding;
    }

    /**
     * Keeps what a successful registration established: the push device id, the registration token
     * (encrypted) and the memo that lets an unchanged registration be skipped for a day.
     */
    public void remember(String accountId, String pushDeviceId, String registrationToken, String tokenDigest,
            String detailLevel, long at, String features) {
        securePrefs.putString("push.registration." + accountId, registrationToken);
        boolean saved = prefs.edit()
                .putString("device." + accountId, pushDeviceId)
                .putString("memo.token." + accountId, tokenDigest)
                .putString("memo.device." + accountId, pushDeviceId)
                .putString("memo.detail." + accountId, detailLevel)
                .putLong("memo.at." + accountId, at)
                .putString("memo.features." + accountId, features)
                .commit();
        if (!saved) {
            throw new IllegalStateException("Could not persist push registration.");
        }
    }
}
