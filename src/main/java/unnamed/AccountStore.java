/*
 * Persists the signed-in accounts, the active account id, a device id and the last login in
 * SharedPreferences. Accounts live as one JSON array under "accounts": getAccounts reads it, or
 * migrates an older single-account "account" entry into the array on first read, and saveAccounts
 * rewrites the whole array together with "active_account_id". removeAccount and find build on
 * getAccounts, so a stored array that fails to parse makes them see an empty list. Mode 1 instead
 * opens a different preference file and clears it once when it looks restored from a backup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountStore {

    public final SharedPreferences prefs;

    /**
     * Mode 1 opens the app-id preference file and runs the restore check; every other mode value
     * opens the account file.
     */
    public AccountStore(Context context, int mode) {
        switch (mode) {
            case 1: {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                prefs = sharedPreferences;
                File noBackupFilesDir = context.getNoBackupFilesDir();
                // The marker lives outside backups, so its absence means the data was restored.
                File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                // createNewFile returns true only when it made the marker, so the clear runs on
                // the construction that creates it and later constructions skip it; a failed
                // create is only logged, at debug level.
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            boolean empty;
                            // The lock is this instance, so it orders the read and the clear
                            // within this store only.
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                prefs = context.getSharedPreferences("relaii.account", Context.MODE_PRIVATE);
                return;
            }
        }
    }

    /**
     * Returns the stored id, or makes a random UUID in lowercase under the root locale and saves
     * it with apply, which writes asynchronously.
     */
    public String getOrCreateDeviceId() {
        String existing = prefs.getString("device_id", null);
        if (existing != null) return existing;
        String created = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
        prefs.edit().putString("device_id", created).apply();
        return created;
    }

    /**
     * Never throws on bad stored JSON; it returns an empty list instead.
     */
    public List<Account> getAccounts() {
        String json = prefs.getString("accounts", null);
        if (json != null) {
            Object result;
            try {
                JSONArray arr = new JSONArray(json);
                int size = arr.length();
                result = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    ((List) result).add(new Account(
                            zz0.optStringOrEmpty("id", obj), zz0.optStringOrEmpty("server_url", obj), zz0.optStringOrEmpty("server_id", obj), zz0.optNullableString("display_name", obj), zz0.optStringOrEmpty("username", obj), zz0.optStringOrEmpty("user_id", obj), zz0.optNullableString("logo_url", obj)));
                }
            } catch (Throwable th) {
                result = new FailedResult(th);
            }
            // A FailedResult marks the caught exception, so one malformed entry discards the whole
            // array, not just that entry.
            if (result instanceof FailedResult) {
                return (List) EmptyListValue.EMPTY;
            }
            return (List) result;
        }
        // Fall back to the older single-account entry and migrate it.
        String json2 = prefs.getString("account", null);
        // With neither key present there is nothing to read or migrate.
        if (json2 == null) return (List) EmptyListValue.EMPTY;
        Object result2;
        try {
            JSONObject obj2 = new JSONObject(json2);
            result2 = new Account(
                    zz0.optStringOrEmpty("id", obj2), zz0.optStringOrEmpty("server_url", obj2), zz0.optStringOrEmpty("server_id", obj2), zz0.optNullableString("display_name", obj2), zz0.optStringOrEmpty("username", obj2), zz0.optStringOrEmpty("user_id", obj2), zz0.optNullableString("logo_url", obj2));
        } catch (Throwable th2) {
            result2 = new FailedResult(th2);
        }
        // A legacy entry that fails to parse is treated the same as no entry.
        Account account = (Account) (result2 instanceof FailedResult ? null : result2);
        if (account == null) return (List) EmptyListValue.EMPTY;
        List accounts = CallUiUtils.singletonListOf(account);
        // Writes the migrated account as the new one-element array and makes it active;
        // saveAccounts also removes the "account" key, so the next call takes the array path.
        saveAccounts(account.id, accounts);
        return (List) CallUiUtils.singletonListOf(account);
    }

    /**
     * The first stored account on the Space with this server id, paired with a client whose
     * session is that account's; null when no stored account belongs to that Space.
     */
    public static kotlin.Pair<Account, SpaceApiClient> find(Context context, String serverId) {
        for (Object element : new AccountStore(context, 0).getAccounts()) {
            Account account = (Account) element;
            if (account.serverId.equals(serverId)) {
                SpaceApiClient client = new SpaceApiClient(new SecurePrefs(context, 0));
                client.setSession(account.serverUrl, account.id);
                return new kotlin.Pair<>(account, client);
            }
        }
        return null;
    }

    public void saveLastLogin(String server, String username) {
        prefs.edit()
                .putString("last_server", StringUtils.normalize(server).toString())
                .putString("last_username", StringUtils.normalize(username).toString())
                .apply();
    }

    /**
     * Keeps every account whose id differs from accountId, so all duplicates of that id go; the
     * result is saved and returned.
     */
    public ArrayList removeAccount(String accountId) {
        Iterable accounts = getAccounts();
        ArrayList updated = new ArrayList();
        for (Object element : accounts) {
            Account it = (Account) element;
            if (!it.id.equals(accountId)) {
                updated.add(element);
            }
        }
        String oldId = prefs.getString("active_account_id", null);
        String newActiveId = null;
        if (oldId != null) {
            Iterator it2 = updated.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Account candidate = (Account) it2.next();
                if (candidate.id.equals(oldId)) {
                    newActiveId = candidate.id;
                    break;
                }
            }
        }
        // If the old active account was removed or none was set, the first remaining account
        // becomes active, or the key is cleared when the list is empty. Example: accounts a and b
        // with b active; removing b leaves [a] with a active.
        if (newActiveId == null) {
            Account first = (Account) ListUtils.firstOrNull(updated);
            newActiveId = first != null ? first.id : null;
        }
        saveAccounts(newActiveId, updated);
        return updated;
    }

    /**
     * Serializes the seven fields of each account, replacing the stored array; a null active id
     * removes the key rather than storing null.
     */
    public void saveAccounts(String activeAccountId, List accounts) {
        try {
            JSONArray arr = new JSONArray();
            Iterator iterator = accounts.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Account account = (Account) element;
                JSONObject obj = new JSONObject();
                obj.put("id", (Object) account.id);
                obj.put("server_url", (Object) account.serverUrl);
                obj.put("server_id", (Object) account.serverId);
                obj.put("display_name", (Object) account.displayName);
                obj.put("username", (Object) account.username);
                obj.put("user_id", (Object) account.userId);
                obj.put("logo_url", (Object) account.logoUrl);
                arr.put((Object) obj);
            }
            SharedPreferences.Editor editor = prefs.edit().putString("accounts", arr.toString());
            if (activeAccountId == null) {
                editor.remove("active_account_id");
            } else {
                editor.putString("active_account_id", activeAccountId);
            }
            // Dropping the legacy key here stops getAccounts from migrating it again.
            editor.remove("account").apply();
        } catch (Throwable th) {
            // A JSON error is rethrown as it is, checked or not.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original exception unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
