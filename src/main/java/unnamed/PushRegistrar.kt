/*
 * Keeps this device's push token registered with the server for each account and retires the
 * tokens of removed devices. register and onDeviceRemoved take a per-account entry from the shared
 * locks map, and unregisterAll takes the same entry for each pending target, so work for one
 * account runs one call at a time. onDeviceRemoved writes pending-unregister records before any
 * server call. unregister clears those records only after the server accepts the request, and
 * unregisterAll later replays whatever remains. registerWithServer skips the network when a stored
 * memo shows the same token digest and features within the last day.
 */
package unnamed

import android.content.Context
import android.util.Base64
import app.norlatix.relaii.push.PushRegistrationJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/**
 * Registers and unregisters this device's push token with the server, one account at a time.
 */
internal class PushRegistrar(context: Context, private val store: SecurePrefs) {
    private val context = context.applicationContext
    private val pushPrefs = PushPrefs(this.context, store)
    private val devices = DeviceStore(this.context)
    private val client = wj1(vj1().apply {
        w = r03.b("timeout", 15L)
        x = r03.b("timeout", 20L)
    })

    /** Retires the target's token on the server; its local records are cleared once that succeeded. */
    suspend fun unregister(target: PushTarget): Boolean {
        val token = target.token
        val status = if (token == null) null else withContext(Dispatchers.IO) { client.deleteRegistration(target, token) }
        // A missing token counts as success without any server call, so its pending records are
        // still cleared.
        val success = token == null || (status != null && Outcomes.fromStatus(status, null) is Success)
        if (success) {
            try {
                // Removes the pending pair that onDeviceRemoved wrote; errors here are swallowed,
                // and the result still reflects the server reply.
                pushPrefs.prefs.edit().remove("unregister.${target.deviceId}").commit()
                pushPrefs.secure.prefs.edit().remove("push.unregister.${target.deviceId}").apply()
            } catch (e: Throwable) {
            }
        }
        return success
    }

    /** Registers the token while the account is still known; calls for one account are serialised. */
    suspend fun register(account: Account, pushToken: String): Outcome {
        val mutex = lock(account.id)
        // e() is paired with h(null) in the finally block, so every return path reaches it.
        mutex.e()
        try {
            // An account that DeviceStore no longer knows reports Success without contacting the
            // server.
            if (devices.accounts().none { it.id == account.id }) return Success
            return registerWithServer(account, pushToken)
        } finally {
            mutex.h(null)
        }
    }

    suspend fun registerWithServer(account: Account, pushToken: String): Outcome {
        // A random 32-byte value is created once per account, stored, and reused on later calls.
        val token = store.get("push.preview.${account.id}")
            ?: Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, 11)
                .also { store.put("push.preview.${account.id}", it) }
        // Only this 64-character lowercase hex SHA-256 of the push token is compared with the
        // memo.
        val digest = MessageDigest.getInstance("SHA-256").digest(pushToken.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        val now = System.currentTimeMillis()
        val prefs = pushPrefs.prefs
        // The memo exists only when the token, device and detail strings are all stored and the
        // timestamp is not negative; missing features read as empty.
        val memo = prefs.getString("memo.token.${account.id}", null)?.let { memoToken ->
            prefs.getString("memo.device.${account.id}", null)?.let { memoDevice ->
                prefs.getString("memo.detail.${account.id}", null)?.let { memoDetail ->
                    val at = prefs.getLong("memo.at.${account.id}", -1L)
                    val memoFeatures = prefs.getString("memo.features.${account.id}", null) ?: ""
                    if (at >= 0L) PushMemo(at, memoToken, memoDevice, memoDetail, memoFeatures) else null
                }
            }
        }
        val features = Outcomes.features.joinToString(",")
        // Nothing to do when the same token and features were registered within the last day.
        if (memo != null && memo.token == digest && memo.detail == "informational" && memo.features == features && now - memo.at in 0 until DAY) return Success
        val api = SpaceApiClient(store).also { it.setSession(account.host, account.id) }
        val (status, body, error) = withContext(Dispatchers.IO) { client.postRegistration(pushToken, account) }
        // Statuses outside 200..299 are mapped through Outcomes.fromStatus together with the
        // transport error.
        if (status !in 200..299) return Outcomes.fromStatus(status, error)
        val device = body?.optString("push_device_id").orEmpty(); val registrationToken = body?.optString("registration_token").orEmpty()
        if (device.isBlank() || registrationToken.isBlank()) return Failure(null)
        // This is checked again after the request because the account may have been removed in the
        // meantime; in that case nothing is remembered.
        if (devices.accounts().none { it.id == account.id }) return Success
        withContext(li1.f) { pushPrefs.remember(account, device, registrationToken, api, token, digest, "informational", now) }; return Success
    }

    /** Asks the server to retire every token still waiting to be unregistered. */
    suspend fun unregisterAll(): Outcome {
        // Each pending entry maps "unregister.<device>" to an account id, and the token is kept in
        // secure prefs under "push.unregister.<device>".
        val targets = pushPrefs.prefs.all.keys.filter { it.startsWith("unregister.") }
            .mapNotNull { key ->
                val device = key.removePrefix("unregister.")
                val token = try {
                    pushPrefs.secure.prefs.getString("push.unregister.$device", null)?.let { SecurePrefs.decrypt(it) }
                } catch (error: SecurePrefsException) {
                    // An unrecoverable decrypt error drops the entry; a recoverable one continues
                    // with a null token, which unregister treats as done.
                    if (!error.recoverable) return@mapNotNull null
                    null
                }
                PushTarget(pushPrefs.prefs.getString(key, null).orEmpty(), device, token)
            }
        var outcome: Outcome = Success
        for (previous in targets) {
            // The target's account id selects the same lock that register and onDeviceRemoved use.
            val mutex = lock(previous.account)
            mutex.e()
            val success = try {
                unregister(previous)
            } finally {
                mutex.h(null)
            }
            // Later targets are still tried after a failure, and any single failure makes the
            // overall result Failure.
            if (!success) outcome = Failure(null)
        }
        return outcome
    }

    /** Forgets the account's push registration; server calls are skipped when [localOnly] is set. */
    suspend fun onDeviceRemoved(account: Account, api: SpaceApiClient?, localOnly: Boolean) {
        val mutex = lock(account.id)
        mutex.e()
        try {
            val old = pushPrefs.prefs.getString("device.${account.id}", null); val token = pushPrefs.secure.get("push.registration.${account.id}")
            var target: PushTarget? = null
            // The pending pair is written before any server call so that unregisterAll can retry
            // it if this attempt does not finish.
            if (old != null && token != null) {
                try {
                    pushPrefs.secure.put("push.unregister.$old", token)
                    pushPrefs.prefs.edit().putString("unregister.$old", account.id).commit()
                } catch (e: Throwable) {
                }
                target = PushTarget(account.id, old, token)
            }
            if (!localOnly) {
                try {
                    val deviceApi = api ?: SpaceApiClient(store).apply { setSession(account.host, account.id) }
                    // Removes this install's device entry; errors are ignored so that local
                    // cleanup still runs.
                    deviceApi.delete("/devices/${devices.deviceId()}")
                } catch (e: Throwable) {
                }
            }
            // With localOnly set, a stored token stays pending, which triggers the job schedule
            // below.
            val finished = when {
                target == null -> true
                localOnly -> false
                else -> unregister(target)
            }
            try { pushPrefs.forget(account.id) } catch (e: Throwable) {}
            // A token still waiting to be retired is handled by the background job.
            if (!finished) PushRegistrationJob.schedule(context, 0L)
        } finally {
            mutex.h(null)
        }
    }

    companion object {
        /**
         * There is one entry per key, created on first use by lock.
         */
        val locks = ConcurrentHashMap<String, fg1>()
        val jsonMediaType: ua1 = uq0.r("application/json; charset=utf-8")

        fun lock(key: String): fg1 = locks.getOrPut(key) { fg1() }
    }
}

/**
 * This is 86,400,000 ms. With memo.at = 1,000, a call at 86,400,999 skips the server, a call at
 * 86,401,000 registers again, and so does a clock that has moved backwards.
 */
private const val DAY = 24 * 60 * 60 * 1_000L
