/*
 * Encrypted preferences in the "relaii.secure" file: session keys, push preview keys and push
 * registration tokens. Every value is encrypted with AES-256-GCM under a fresh 12-byte nonce and
 * stored as "v1:" followed by Base64 of nonce and ciphertext (the 16-byte tag included), so
 * neither a reader of the file nor an edit to it goes unnoticed.
 *
 * The key lives in the Android keystore under "relaii.secure.key" where that keystore exists.
 * Where it does not (on the JVM host that runs the app under Robolectric), a random key is kept in
 * the app's private "relaii.secure.key" preferences instead. encrypt and decrypt are static so the
 * push service can use them without an instance; they find the application through the last
 * SecurePrefs constructed, or through the running ActivityThread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurePrefs {
    private static final String FILE = "relaii.secure";
    private static final String KEY_ALIAS = "relaii.secure.key";
    private static final String KEY_FILE = "relaii.secure.key";
    private static final String KEY_ENTRY = "aes_key";
    private static final String PREFIX = "v1:";
    private static final int NONCE_BYTES = 12;
    private static final int TAG_BITS = 128;

    private static final Object KEY_LOCK = new Object();
    private static volatile SecretKey cachedKey;
    private static volatile Context appContext;

    public final SharedPreferences prefs;

    /** mode is the file mode of the preferences, Context.MODE_PRIVATE (0) in practice. */
    public SecurePrefs(Context context, int mode) {
        Context app = context.getApplicationContext();
        if (app == null) app = context;
        appContext = app;
        prefs = app.getSharedPreferences(FILE, mode);
    }

    /**
     * The decrypted value, or null when nothing is stored or the stored value is unreadable for
     * good. Throws SecurePrefsException when the key cannot be obtained.
     */
    /** The value stored under key, as get, under the name the call screens call. */
    public String v(String key) {
        return get(key);
    }

    public String get(String key) {
        String stored = prefs.getString(key, null);
        if (stored == null) return null;
        try {
            return decrypt(stored);
        } catch (SecurePrefsException e) {
            if (e.recoverable) return null;
            throw e;
        }
    }

    /** Stores value encrypted, synchronously; null removes the entry. */
    public void put(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, encrypt(value));
        }
        if (!editor.commit()) {
            throw new IllegalStateException("Could not persist secure preference.");
        }
    }

    /**
     * The access token (id) and refresh token (secret) stored for a session; both are null when
     * the session has none, for example after it was revoked.
     */
    public KeyMaterial loadKeys(String sessionKey) {
        return new KeyMaterial(get(idEntry(sessionKey)), get(secretEntry(sessionKey)));
    }

    /** Stores a session's access and refresh tokens together, replacing earlier ones. */
    public void saveKeys(String sessionKey, String id, String secret) {
        SharedPreferences.Editor editor = prefs.edit();
        if (id == null) editor.remove(idEntry(sessionKey)); else editor.putString(idEntry(sessionKey), encrypt(id));
        if (secret == null) editor.remove(secretEntry(sessionKey)); else editor.putString(secretEntry(sessionKey), encrypt(secret));
        if (!editor.commit()) {
            throw new IllegalStateException("Could not persist secure preference.");
        }
    }

    /** Forgets the tokens of a session that is no longer valid. */
    public void revoke(String sessionKey) {
        prefs.edit().remove(idEntry(sessionKey)).remove(secretEntry(sessionKey)).commit();
    }

    private static String idEntry(String sessionKey) {
        return "session." + sessionKey + ".key_id";
    }

    private static String secretEntry(String sessionKey) {
        return "session." + sessionKey + ".key_secret";
    }

    public static String encrypt(String plain) {
        SecretKey key = key();
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The cipher picks a random nonce, which is read back and stored in front.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] nonce = cipher.getIV();
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[nonce.length + sealed.length];
            System.arraycopy(nonce, 0, out, 0, nonce.length);
            System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
            return PREFIX + Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurePrefsException("Could not encrypt a secure preference.", false, e);
        }
    }

    public static String decrypt(String stored) {
        if (stored == null || !stored.startsWith(PREFIX)) {
            throw new SecurePrefsException("The secure preference is not in a known format.", true, null);
        }
        byte[] raw;
        try {
            raw = Base64.decode(stored.substring(PREFIX.length()), Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new SecurePrefsException("The secure preference is damaged.", true, e);
        }
        if (raw.length < NONCE_BYTES + TAG_BITS / 8) {
            throw new SecurePrefsException("The secure preference is damaged.", true, null);
        }
        SecretKey key = key();
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(raw, 0, NONCE_BYTES)));
            byte[] plain = cipher.doFinal(raw, NONCE_BYTES, raw.length - NONCE_BYTES);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (AEADBadTagException e) {
            // Damaged, or sealed under a key this install no longer has.
            throw new SecurePrefsException("The secure preference cannot be read.", true, e);
        } catch (GeneralSecurityException e) {
            throw new SecurePrefsException("Could not decrypt a secure preference.", false, e);
        }
    }

    private static SecretKey key() {
        SecretKey key = cachedKey;
        if (key != null) return key;
        synchronized (KEY_LOCK) {
            if (cachedKey == null) {
                SecretKey fromKeystore = keystoreKey();
                cachedKey = fromKeystore != null ? fromKeystore : preferencesKey();
            }
            return cachedKey;
        }
    }

    /** The key from the Android keystore, created on first use; null where there is no such keystore. */
    private static SecretKey keystoreKey() {
        KeyStore store;
        try {
            store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
        } catch (Exception e) {
            // No Android keystore provider on this runtime.
            return null;
        }
        try {
            KeyStore.Entry entry = store.getEntry(KEY_ALIAS, null);
            if (entry instanceof KeyStore.SecretKeyEntry) {
                return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        } catch (Exception e) {
            throw new SecurePrefsException("The secure key store is not available.", false, e);
        }
    }

    /** A random key kept in the app's private preferences, created on first use. */
    private static SecretKey preferencesKey() {
        Context context = context();
        SharedPreferences keyPrefs = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String encoded = keyPrefs.getString(KEY_ENTRY, null);
        if (encoded != null) {
            try {
                byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
                if (bytes.length == 32) return new SecretKeySpec(bytes, "AES");
            } catch (IllegalArgumentException e) {
                // Falls through to a new key; values sealed under the old one read as damaged.
            }
        }
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        if (!keyPrefs.edit().putString(KEY_ENTRY, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()) {
            throw new SecurePrefsException("Could not store the secure key.", false, null);
        }
        return new SecretKeySpec(bytes, "AES");
    }

    /** The application context a secure store was opened with (the running application before that). */
    public static Context applicationContext() {
        return context();
    }

    private static Context context() {
        Context context = appContext;
        if (context != null) return context;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                appContext = (Context) app;
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new SecurePrefsException("The secure key store is not available.", false, e);
        }
        throw new SecurePrefsException("The secure key store is not available.", false, null);
    }
}
