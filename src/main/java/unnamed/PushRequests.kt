/*
 * The requests to the push endpoint: registering this install's push token for an account and
 * retiring a push device, plus what a registration the endpoint accepted leaves behind (the Space is
 * told which push device this install is, then the registration is remembered).
 *
 * The endpoint is the one the code names, unless the system property relaii.push.endpoint names
 * another (for example a push endpoint on this machine, http://127.0.0.1:<port>/v1/devices).
 */
package unnamed

import android.content.Context
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal const val PUSH_ENDPOINT_PROPERTY = "relaii.push.endpoint"

/** The push endpoint's devices collection. */
internal fun pushEndpoint(): String =
    System.getProperty(PUSH_ENDPOINT_PROPERTY, "https://notifications.service.example/v1/devices").trimEnd('/')

private val JSON_UTF8 = "application/json; charset=utf-8".toMediaType()

/**
 * Registers token for account at the push endpoint. The body names the install, the account's
 * binding token and the hint that pushes will name the account by. The answer's body is read as JSON
 * only for a 2xx status; the retry delay is read for every status. A failure to reach the endpoint
 * is thrown to the caller.
 */
internal fun postPushRegistration(client: OkHttpClient, store: PushRegistrationStore, token: String, account: Account): HttpResponse {
    val accountId = account.id
    val language = Locale.getDefault().language
    val body = JSONObject()
        .put("platform", "android")
        .put("environment", "production")
        .put("token", token)
        .put("installation_id", store.deviceId())
        .put("account_binding", store.bindingToken(accountId))
        .put("account_hint", store.getHint(accountId))
        .put("language", if (language.isBlank()) "en" else language)
        .put("app_target", "android")
    val request = Request.Builder()
        .url(pushEndpoint())
        .post(body.toString().toRequestBody(JSON_UTF8))
        .build()
    client.newCall(request).execute().use { response ->
        val text = response.body?.string() ?: ""
        val code = response.code
        val json = if (code in 200..299) runCatching { JSONObject(text) }.getOrNull() else null
        return HttpResponse(code, json, RetryTiming.calculateNextRetry(response.header("Retry-After"), text))
    }
}

/**
 * Retires the push device at the endpoint, authorised by its registration token. Returns the status
 * code (an error status too), or null when the endpoint could not be reached.
 */
internal fun deletePushRegistration(client: OkHttpClient, registrationToken: String, pushDeviceId: String): Int? =
    runCatching {
        val request = Request.Builder()
            .url(pushEndpoint() + "/" + pushDeviceId)
            .header("Authorization", "Bearer $registrationToken")
            .delete()
            .build()
        client.newCall(request).execute().use { it.code }
    }.getOrNull()

internal fun sendRegistrationRequest(token: String, registrar: PushDeviceRegistrar, account: Account): HttpResponse =
    postPushRegistration(registrar.httpClient, registrar.registrationStore, token, account)

internal fun sendUnregisterRequest(token: String, registrar: PushDeviceRegistrar, pending: PendingUnregistration): Int? =
    deletePushRegistration(registrar.httpClient, token, pending.deviceId)

/**
 * After the endpoint accepted a registration: the Space learns this install's push device, detail
 * level and preview key (POST /devices), then the device id, the registration token and the memo
 * are kept.
 */
internal suspend fun finalizePushRegistrationAfterSuccess(
    store: PushRegistrationStore,
    account: Account,
    pushDeviceId: String,
    registrationToken: String,
    client: AuthenticatedApiClient,
    detailLevel: String,
    tokenDigest: String,
    at: Long,
) {
    val accountId = account.id
    val previewKey = if (detailLevel == "informational") store.securePrefs.getString("push.preview.$accountId") ?: "" else ""
    client.postJson("/devices", PushUtils.buildRegistrationJson(store.deviceId(), pushDeviceId, detailLevel, previewKey))
    store.remember(accountId, pushDeviceId, registrationToken, tokenDigest, detailLevel, at, PushUtils.features.joinToString(","))
}

/** PushRegistrar's registration: (status, JSON body of a 2xx answer, retry delay). */
internal fun wj1.postRegistration(pushToken: String, account: Account): Triple<Int, JSONObject?, Long?> {
    val context = SecurePrefs.applicationContext()
    val store = PushRegistrationStore(context, SecurePreferences(context, Context.MODE_PRIVATE))
    val response = postPushRegistration(client, store, pushToken, account)
    return Triple(response.statusCode, response.body, response.retryAfter)
}

/** PushRegistrar's unregistration: the status code, or null when the endpoint could not be reached. */
internal fun wj1.deleteRegistration(target: PushTarget, token: String): Int? =
    deletePushRegistration(client, token, target.deviceId)
