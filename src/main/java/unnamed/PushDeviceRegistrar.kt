/*
 * Keeps this device's push registration with the server in step with each account, with one
 * coroutine mutex per account ID. register confirms the account still exists and hands off to
 * sendRegistration. That method skips the network when a cached memo matches the hashed token,
 * detail level and feature list and is under a day old. unregister records a pending removal in
 * plain and secure preferences before calling the server. unregisterPending replays those records,
 * and removePendingUnregister drops each one once the server accepts it.
 */
package unnamed

import android.content.Context
import android.util.Base64
import app.norlatix.relaii.push.PushRegistrationJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class PushDeviceRegistrar(
    context: Context,
    private val securePrefs: SecurePreferences,
) {
    private val context = context.applicationContext
    internal val registrationStore = PushRegistrationStore(this.context, securePrefs)
    private val deviceSource = AccountStore(this.context, 0)
    internal val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    /**
     * Returns true when the record is finished, either because it had no token or because the
     * server response maps to RegisterSuccess. Only then are both stored copies deleted, and
     * storage errors are swallowed.
     */
    suspend fun removePendingUnregister(pending: PendingUnregistration): Boolean {
        val result = pending.token?.let {
            withContext(Dispatchers.IO) {
                sendUnregisterRequest(it, this@PushDeviceRegistrar, pending)
            }
        }
        // Without a stored token there is nothing left to remove on the server.
        val details = pending.token == null ||
                (result != null &&
                        PushUtils.resultFromResponse(result, null) is RegisterSuccess)
        if (details) {
            runCatching {
                registrationStore.prefs.edit().remove("unregister.${pending.deviceKey}").commit()
                registrationStore.securePrefs.prefs.edit()
                    .remove("push.unregister.${pending.deviceKey}").apply()
            }
        }
        return details
    }

    suspend fun register(account: Account, token: String): RegisterResult =
        getLock(account.id).withLock {
            // An account that is no longer listed counts as done, so it is not registered again.
            if (deviceSource.getAccounts().none { it.id == account.id }) RegisterSuccess
            else sendRegistration(account, token)
        }

    suspend fun sendRegistration(account: Account, token: String): RegisterResult {
        val accountId = account.id
        // The presence of a stored preview key alone decides the level, so it must match what
        // updateDetailLevel saved.
        val detailLevel =
            if (securePrefs.getString("push.preview.$accountId") != null) "informational" else "clean"
        // Only the lowercase hex SHA-256 of the token is compared and cached: 64 characters for 32
        // bytes.
        val tokenHash = MessageDigest.getInstance("SHA-256")
            .digest(token.toByteArray()).joinToString("") { "%02x".format(it) }
        val timestamp = System.currentTimeMillis()
        // The memo is reused only when its age is in [0, 86,400,000) ms. One stamped at 1,000
        // still holds at 86,400,999 but not at 86,401,000. A negative age, as after the clock
        // moves back, forces a new request.
        val memo = registrationStore.getMemo(accountId)
        val serverVersion = PushUtils.features.joinToString(",")
        // Use cache if within 24 hours
        if (memo != null && memo.token == tokenHash &&
            memo.detail == detailLevel && memo.features == serverVersion &&
            0L <= timestamp - memo.at && timestamp - memo.at < 86_400_000L
        ) return RegisterSuccess

        val client = AuthenticatedApiClient(securePrefs)
        client.setSession(account.sessionToken, accountId)
        val response = withContext(Dispatchers.IO) {
            sendRegistrationRequest(token, this@PushDeviceRegistrar, account)
        }
        val statusCode = response.statusCode
        if (statusCode !in 200..299) return PushUtils.resultFromResponse(statusCode, response.retryAfter)

        val payload = response.body
        val deviceId = payload?.optString("push_device_id").orEmpty()
        val regToken = payload?.optString("registration_token").orEmpty()
        // A 2xx reply missing either identifier is a failure, since both are needed to persist the
        // registration.
        if (deviceId.isBlank() || regToken.isBlank()) return RegisterFailure(null)
        // If the account was removed during the request, nothing is persisted and the call still
        // reports success.
        if (deviceSource.getAccounts().none { it.id == account.id }) return RegisterSuccess

        // Cache the registration
        withContext(NonCancellable) {
            // NonCancellable means that once the server has accepted the device, cancelling the
            // caller cannot interrupt saving the local state.
            finalizePushRegistrationAfterSuccess(
                registrationStore,
                account,
                deviceId,
                regToken,
                client,
                detailLevel,
                tokenHash,
                timestamp
            )
        }
        return RegisterSuccess
    }

    suspend fun unregisterPending(): RegisterResult {
        val prefs = registrationStore.prefs
        // Each plain key unregister.<deviceKey> holds an account ID, and its token sits encrypted
        // under push.unregister.<deviceKey>.
        val keys = prefs.all.keys.filter { it.startsWith("unregister.") }
        val coherent = keys.mapNotNull { key ->
            val deviceKey = key.removePrefix("unregister.")
            val secret = try {
                registrationStore.securePrefs.prefs.getString("push.unregister.$deviceKey", null)
                    ?.let { SecurePreferences.decrypt(it) }
            } catch (e: SecurePreferenceException) {
                // Entries that fail to decrypt are skipped this pass and stay stored.
                return@mapNotNull null
            }
            // A missing account ID becomes an empty string. A missing secret leaves the token
            // null, which removePendingUnregister treats as already done.
            PendingUnregistration(prefs.getString(key, null) ?: "", deviceKey, secret)
        }
        var result: RegisterResult = RegisterSuccess
        // Each record runs under its own account's lock. One failure makes the overall result
        // RegisterFailure, but the rest are still tried; with no records the result is
        // RegisterSuccess.
        coherent.forEach { p ->
            getLock(p.accountId).withLock {
                if (!removePendingUnregister(p)) result = RegisterFailure(null)
            }
        }
        return result
    }

    suspend fun updateDetailLevel(account: Account, detailLevel: String) =
        getLock(account.id).withLock {
            val accountId = account.id
            require(detailLevel in listOf("clean", "informational"))
            val deviceId = registrationStore.prefs.getString("device.$accountId", null)
                ?: error("Allow notifications and connect this device first.")

            val key = if (detailLevel == "informational") {
                // An existing preview key is reused; otherwise 32 random bytes become a
                // 43-character unpadded URL-safe Base64 string. That string is saved only after
                // the server confirms the level.
                securePrefs.getString("push.preview.$accountId") ?: ByteArray(32)
                    .also(SecureRandom()::nextBytes)
                    .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
            } else ""
            // For clean, the preview key is removed before the server is contacted, using commit
            // so that a failed write stops the change.
            if (detailLevel == "clean" &&
                !securePrefs.prefs.edit().remove("push.preview.$accountId").commit()
            )
                error("Could not clear secure preference.")

            val client = AuthenticatedApiClient(securePrefs)
            client.setSession(account.sessionToken, account.id)
            val response = client.postJson(
                "/devices",
                PushUtils.buildRegistrationJson(deviceSource.getOrCreateDeviceId(), deviceId, detailLevel, key)
            )
            val confirmed = response.getJSONObject("device").optString("detail_level")
            // The server must echo the requested level.
            if (confirmed != detailLevel) error("This Space needs a server update to support notification details.")

            if (deviceSource.getAccounts().none { it.id == account.id }) error("Check failed.")
            if (detailLevel == "informational") securePrefs.putString("push.preview.$accountId", key)
            // The memo keeps its timestamp but takes the new level, so sendRegistration's cache
            // check, which derives the level from the preview key, still matches.
            registrationStore.getMemo(accountId)?.let { memo ->
                registrationStore.prefs.edit()
                    .putString("memo.token.$accountId", memo.token)
                    .putString("memo.device.$accountId", memo.device)
                    .putString("memo.detail.$accountId", detailLevel)
                    .putLong("memo.at.$accountId", memo.at)
                    .putString("memo.features.$accountId", memo.features)
                    .commit()
                // Unit keeps the commit Boolean from being the lambda's result, so the inferred
                // return type is Unit? rather than Boolean?.
                Unit
            }
        }

    suspend fun unregister(
        account: Account,
        apiClient: AuthenticatedApiClient? = null,
        localOnly: Boolean = false,
    ) {
        getLock(account.id).withLock {
            val accountId = account.id
            val deviceKey = registrationStore.prefs.getString("device.$accountId", null)
            val secondaryKey = registrationStore.securePrefs.getString("push.registration.$accountId")
            var pending: PendingUnregistration? = null
            // The secret is written before the plain key, so unregisterPending, which scans plain
            // keys, finds the token already stored.
            if (deviceKey != null && secondaryKey != null) {
                pending = PendingUnregistration(account.id, deviceKey, secondaryKey)
                runCatching {
                    registrationStore.securePrefs.putString("push.unregister.$deviceKey", secondaryKey)
                    registrationStore.prefs.edit().putString("unregister.$deviceKey", accountId).commit()
                }
            }
            // The server delete is best effort and targets this installation's device ID rather
            // than deviceKey.
            if (!localOnly) runCatching {
                (apiClient ?: AuthenticatedApiClient(securePrefs).also { it.setSession(account.sessionToken, account.id) })
                    .deleteResource("/devices/${deviceSource.getOrCreateDeviceId()}")
            }
            // Despite its name, queued is true when nothing is left to retry: either no record was
            // made or its removal just succeeded.
            var queued = pending == null
            if (pending != null && !localOnly) queued = removePendingUnregister(pending)
            runCatching { registrationStore.clearDevice(account.id) }
            // Let the background job finish the pending unregistration later.
            if (!queued) {
                // With localOnly and a recorded entry, this always runs, since no removal was
                // attempted.
                PushRegistrationJob.enqueue(context, 0L)
            }
        }
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        /**
         * One Mutex per key, never removed. kotlinx Mutex is not reentrant, so sendRegistration
         * and removePendingUnregister, which run while a caller holds the lock, do not lock again.
         */
        private val lockByKey = ConcurrentHashMap<String, Mutex>()
        /**
         * putIfAbsent makes racing callers for the same key share whichever Mutex was stored
         * first.
         */
        fun getLock(key: String) = lockByKey[key] ?: Mutex().let {
            lockByKey.putIfAbsent(key, it) ?: it
        }
    }
}
