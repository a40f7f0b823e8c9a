/*
 * Wraps a Space server's client API over HttpURLConnection. Each call copies the session fields
 * under one lock into a snapshot, builds a URL from that snapshot and runs the request on the IO
 * dispatcher through requestRaw. It then takes a fresh snapshot, and if the Space or session
 * changed in the meantime it drops the response with a CancellationException. requestWithRetry is
 * the main entry point: on a 401 it calls refreshSession, which runs refreshes one at a time per
 * base URL and session, and then retries. Only setSession and markTokenRevoked replace the
 * session, and each bumps generation.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SpaceApiClient(private val keyStore: SecurePrefs) {
    companion object {
        /**
         * Lives in the companion, so every client instance shares it; the key is
         * "baseUrl|sessionKey", and getOrPut creates a Mutex the first time a pair is seen.
         */
        @JvmField val refreshLocks = ConcurrentHashMap<String, Mutex>()

        private fun buildUrl(path: String, baseUrl: String, query: Map<String, String?>): String {
            val cleanPath = if (path.startsWith("/")) path else "/$path"
            val queryString = query.entries.joinToString("&", if (query.isEmpty()) "" else "?") { (key, value) ->
                "$key=${java.net.URLEncoder.encode(value, "UTF-8")}"
            }
            return "$baseUrl/api/client/v1$cleanPath$queryString"
        }

        /**
         * Any 3xx becomes redirect_refused, because requestRaw never follows redirects. Other
         * codes read {"error": {...}} from the body. If the text is not JSON, the defaults apply,
         * such as code "invalid_request" and the message "The server returned 500.". A
         * retry_after_seconds of 0 or less becomes null, and keys holds the names of the detail
         * fields.
         */
        private fun parseApiError(text: String, code: Int): ApiException {
            if (code in 300..399) {
                return ApiException(code, "redirect_refused", "The Space redirected this request. Enter its final HTTPS address and try again.", null, emptySet())
            }
            val runCatching = runCatching { JSONObject(text).getJSONObject("error") }.getOrNull()
            val details = runCatching?.optJSONObject("details")
            val retryAfterSeconds = details?.optLong("retry_after_seconds", 0)?.takeIf { v -> v > 0 }
            val keys = details?.keys()?.asSequence()?.toSet() ?: emptySet()
            return ApiException(
                code,
                runCatching?.optString("code", "invalid_request") ?: "invalid_request",
                runCatching?.optString("message", "The server returned $code.") ?: "The server returned $code.",
                retryAfterSeconds,
                keys,
            )
        }

        /**
         * Compares only sessionKey and baseUrl, not generation, so a refresh that only swaps keyId
         * and keySecret still passes. It throws CancellationException so that coroutine callers
         * treat a Space switch as cancellation rather than a failure.
         */
        private fun ensureSameSpace(before: SpaceSnapshot, after: SpaceSnapshot) {
            if (before.sessionKey != after.sessionKey || before.baseUrl != after.baseUrl) {
                throw CancellationException("The active Space changed.")
            }
        }

        private fun isSameOrigin(left: URL, right: URL): Boolean {
            val leftPort = if (left.port != -1) left.port else left.defaultPort
            val rightPort = if (right.port != -1) right.port else right.defaultPort
            return left.protocol.equals(right.protocol, ignoreCase = true) && left.host.equals(right.host, ignoreCase = true) && leftPort == rightPort
        }

        private fun fetchImageBytes(url: URL, bearerToken: String?, maxBytes: Long): ByteArray {
            // Redirects are only followed for unauthenticated requests, so the token never leaves the origin
            val connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                instanceFollowRedirects = bearerToken == null
                connectTimeout = 15000
                readTimeout = 20000
                setRequestProperty("Accept", "image/webp,image/*")
                if (bearerToken != null) setRequestProperty("Authorization", "Bearer $bearerToken")
            }
            try {
                val code = connection.responseCode
                if (code !in 200..299) {
                    val text = connection.errorStream?.bufferedReader()?.use { br -> br.readText() }
                    throw parseApiError(text.orEmpty(), code)
                }
                val declaredLength = connection.contentLengthLong
                // contentLengthLong is -1 when the server sends no length, so this check passes
                // and the read loop below is the only limit.
                if (declaredLength > maxBytes) throw ApiException(413, "image_too_large", "The image is too large to show here.", null, emptySet())
                return connection.inputStream.use { stream ->
                    val output = ByteArrayOutputStream()
                    val chunk = ByteArray(65536)
                    var total = 0L
                    while (true) {
                        val n = stream.read(chunk)
                        if (n < 0) break
                        total += n
                        // The total is checked before the chunk is written. With a maxBytes of
                        // 100000, two full reads of 65536 give 131072, so the second read throws
                        // and its bytes are never buffered.
                        if (total > maxBytes) throw ApiException(413, "image_too_large", "The image is too large to show here.", null, emptySet())
                        output.write(chunk, 0, n)
                    }
                    output.toByteArray()
                }
            } finally {
                connection.disconnect()
            }
        }
    }

    /**
     * Guards generation, baseUrl, sessionKey, keyId and keySecret as one unit; every write to them
     * happens inside synchronized(lock).
     */
    private val lock = Any()
    /**
     * Grows by one whenever the session is replaced or cleared; refreshSession compares it to skip
     * a refresh that began under an older session.
     */
    private var generation = 0L
    var baseUrl = "https://localhost"
        private set
    private var sessionKey: String? = null
    private var keyId: String? = null
    private var keySecret: String? = null
    private val revokedTokens = mutableSetOf<String>()

    /**
     * Copies all five fields under the lock, so a snapshot never mixes one session's key with
     * another's base URL.
     */
    private fun snapshot(): SpaceSnapshot = synchronized(lock) { SpaceSnapshot(generation, baseUrl, sessionKey, keyId, keySecret) }

    /**
     * Normalizing the URL and loading keys from keyStore happen outside the lock; only the field
     * swap and the generation bump happen inside it. A null sessionKey clears both keyId and
     * keySecret.
     */
    fun setSession(baseUrl: String, sessionKey: String?) {
        val cleanBaseUrl = normalizeBaseUrl(baseUrl)
        val material = sessionKey?.let(keyStore::loadKeys)
        synchronized(lock) {
            generation++
            this.baseUrl = cleanBaseUrl
            this.sessionKey = sessionKey
            keyId = material?.id
            keySecret = material?.secret
        }
    }

    /**
     * Always records the token in keyStore and revokedTokens. It clears the live session only when
     * the revoked token is the current sessionKey.
     */
    fun markTokenRevoked(token: String) {
        synchronized(lock) {
            keyStore.revoke(token)
            revokedTokens.add(token)
            if (sessionKey == token) {
                generation++
                sessionKey = null
                keyId = null
                keySecret = null
            }
        }
    }

    /**
     * Runs under the per-Space mutex. It first fails with CancellationException if the Space
     * changed while it waited. It returns early if keyId already moved, and adopts newer keys from
     * keyStore when they differ from memory. Only otherwise does it POST a refresh_token grant.
     */
    private suspend fun refreshSession(before: SpaceSnapshot) {
        // One refresh at a time per Space and session
        val mutex = refreshLocks.getOrPut("${before.baseUrl}|${before.sessionKey}") { Mutex() }
        mutex.withLock {
            val now = snapshot()
            ensureSameSpace(before, now)
            // Another caller already replaced the token while this one waited
            if (now.keyId != before.keyId) return
            val currentToken = now.sessionKey ?: throw ApiException(401, "invalid_refresh_token", "Signed out.", null, emptySet())
            val current = keyStore.loadKeys(currentToken)
            // keyStore holds a secret that differs from the in-memory pair, so it takes those keys
            // without a network call, after checking again under the lock that the Space is still
            // the same.
            if (current.secret != null && current != KeyMaterial(now.keyId, now.keySecret)) {
                synchronized(lock) {
                    ensureSpaceUnchanged(now)
                    keyId = current.id
                    keySecret = current.secret
                }
                return
            }
            val secret = requireNotNull(current.secret) { throw ApiException(401, "invalid_refresh_token", "Signed out.", null, emptySet()) }
            // NonCancellable lets a refresh POST that has started finish even if the caller is
            // cancelled.
            withContext(NonCancellable) {
                val currentNow = snapshot()
                ensureSameSpace(now, currentNow)
                // A setSession or revocation since "now" bumps generation, and in that case the
                // POST is skipped.
                if (currentNow.generation == now.generation) {
                    val body = JSONObject().put("grant_type", "refresh_token").put("refresh_token", secret)
                    // Sent without a bearer token, and with retry set to false so that it carries
                    // a Client-Request-Id.
                    val refreshed = parseSession(requestRaw("POST", buildUrl("/auth/token", currentNow.baseUrl, emptyMap()), body, null, false) as JSONObject)
                    // The new pair is kept for this session, so the retry, later requests and
                    // later starts use it.
                    keyStore.saveKeys(currentToken, refreshed.accessToken, refreshed.refreshToken)
                    synchronized(lock) {
                        ensureSpaceUnchanged(now)
                        keyId = refreshed.accessToken
                        keySecret = refreshed.refreshToken
                    }
                }
            }
        }
    }

    private fun ensureSpaceUnchanged(before: SpaceSnapshot) {
        ensureSameSpace(before, snapshot())
    }

    /**
     * Makes up to three attempts. A non-401 error, or any error on an unauthenticated call, is
     * thrown at once. The first 401 triggers a refresh and a retry. The second 401 is retried only
     * when its errorCode is "token_expired", and the third attempt's result or error is final.
     * Every result is checked against the snapshot it was built from.
     */
    suspend fun requestWithRetry(method: String, path: String, query: Map<String, String?> = emptyMap(), body: JSONObject? = null, authenticated: Boolean = true, retry: Boolean = false): JSONObject {
        val first = snapshot()

        try {
            val result = requestRaw(method, buildUrl(path, first.baseUrl, query), body, if (authenticated) first.keyId else null, retry) as JSONObject
            ensureSpaceUnchanged(first)
            return result
        } catch (exception: ApiException) {
            if (exception.code != 401 || !authenticated) throw exception
        }

        ensureSpaceUnchanged(first)
        refreshSession(first)

        val current = snapshot()
        ensureSameSpace(first, current)
        try {
            val result = requestRaw(method, buildUrl(path, current.baseUrl, query), body, current.keyId, retry) as JSONObject
            ensureSpaceUnchanged(current)
            return result
        } catch (exception: ApiException) {
            // On this second attempt only the token_expired case earns one more refresh; any other
            // 401 is passed on to the caller.
            if (exception.code != 401 || exception.errorCode != "token_expired") {
                throw exception
            }
        }

        ensureSpaceUnchanged(current)
        refreshSession(current)

        val refreshedSession = snapshot()
        ensureSameSpace(current, refreshedSession)
        val result = requestRaw(method, buildUrl(path, refreshedSession.baseUrl, query), body, refreshedSession.keyId, retry) as JSONObject
        ensureSpaceUnchanged(current)
        return result
    }

    private suspend fun requestRaw(method: String, url: String, body: JSONObject?, bearerToken: String?, retry: Boolean): Any = withContext(Dispatchers.IO) {
        val url = URL(url)
        if (url.protocol != "https" && !(url.protocol == "http" && (url.host == "localhost" || url.host == "127.0.0.1"))) {
            throw IOException("Endpoint must use HTTPS.")
        }
        val connection = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = method
            // Redirects are turned off, so a 3xx reaches parseApiError and the bearer token is
            // never sent to another host.
            instanceFollowRedirects = false
            setRequestProperty("Accept", "application/json")
            if (bearerToken != null) setRequestProperty("Authorization", "Bearer $bearerToken")
            // A fresh UUID is attached only when retry is false; postVoid, delete and
            // fetchFromPath pass true and send none.
            if (!retry) setRequestProperty("Client-Request-Id", java.util.UUID.randomUUID().toString())
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { output -> output.write(body.toString().toByteArray()) }
            }
        }

        try {
            val code = connection.responseCode
            // An error response with no errorStream reads as "", which parseApiError turns into
            // its default code and message.
            val text = (if (code in 200..299) connection.inputStream else connection.errorStream)
                ?.bufferedReader()?.use { br -> br.readText() }.orEmpty()

            if (code in 200..299) {
                val json = runCatching { JSONObject(text) }.getOrElse {
                    throw ApiException(code, "invalid_response", "Invalid server response.", null, emptySet())
                }
                val contract = json.optString("contract_version")
                // A body with no contract_version and no data object is returned whole.
                // {"contract_version": CONTRACT_VERSION, "data": {...}} returns the inner data.
                // {"data": {...}} without a version throws unsupported_contract.
                if (contract.isBlank() && json.optJSONObject("data") == null) {
                    return@withContext json
                }
                if (contract != CONTRACT_VERSION || !json.has("data")) {
                    throw ApiException(code, "unsupported_contract", "Server response is not supported by this app.", null, emptySet())
                }
                return@withContext json.opt("data")
            }

            throw parseApiError(text, code)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Sent without authentication. When mfa_required is true the result is MfaRequired with the
     * mfa_token, otherwise LoginSuccess with the parsed session.
     */
    suspend fun login(login: String, password: String): Any? {
        val body = JSONObject().put("login", login).put("password", password)
        val data = requestWithRetry("POST", "/auth/login", body = body, authenticated = false)
        return if (data.optBoolean("mfa_required", false)) MfaRequired(requiredString("mfa_token", data))
        else LoginSuccess(parseSession(data))
    }

    suspend fun verifyMfa(mfaToken: String, code: String): Any? = parseSession(requestWithRetry("POST", "/auth/mfa", body = JSONObject().put("mfa_token", mfaToken).put("code", code), authenticated = false))

    suspend fun getInvitation(invitationToken: String): Any? = requestWithRetry("GET", "/invitations/$invitationToken", authenticated = false).let {
        InvitationDetails(optionalString("email", it), requiredString("kind", it), requiredString("role", it), requiredString("server_id", it), optionalString("server_display_name", it), optionalString("invited_by", it), requiredString("expires_at", it))
    }

    suspend fun acceptInvitation(invitationToken: String, body: JSONObject): Any? = parseSession(requestWithRetry("POST", "/invitations/$invitationToken/accept", body = body, authenticated = false))

    suspend fun get(path: String, query: Map<String, String?> = emptyMap()): JSONObject = requestWithRetry("GET", path, query)
    /** The answer to an authenticated GET of path with query, as a call's resource (ICE servers, a keyed fetch) reads it. */
    suspend fun getResource(path: String, query: Map<String, String?>): Any = get(path, query)
    suspend fun post(path: String, body: JSONObject = JSONObject()): JSONObject = requestWithRetry("POST", path, body = body)
    /**
     * postVoid and delete throw away the result; they pass retry as true, so no Client-Request-Id
     * header is sent.
     */
    suspend fun postVoid(path: String, body: JSONObject = JSONObject()) { requestWithRetry("POST", path, body = body, retry = true) }
    suspend fun delete(path: String) { requestWithRetry("DELETE", path, retry = true) }
    /**
     * Appends path straight to baseUrl without the "/api/client/v1" prefix and sends no token,
     * with no refresh or retry.
     */
    suspend fun getSpaceScoped(path: String): JSONObject {
        val before = snapshot()
        val result = requestRaw("GET", before.baseUrl + path, null, null, false) as JSONObject
        ensureSameSpace(before, snapshot())
        return result
    }

    suspend fun fetchFromPath(path: String): Any {
        val before = snapshot()
        val resolved = URL(URL("${before.baseUrl}/"), path)
        // The token is only sent back to the Space's own origin
        val authToken = if (isSameOrigin(resolved, URL(before.baseUrl))) before.keyId else null
        val result = withContext(Dispatchers.IO) { requestRaw("GET", resolved.toString(), null, authToken, true) }
        ensureSameSpace(before, snapshot())
        return result
    }

    suspend fun createInvitation(email: String, admin: Boolean, sendEmail: Boolean): Any? {
        val role = if (admin) "admin" else "member"
        // A blank email with sendEmail off creates a single-use code invitation, parsed with the
        // current baseUrl. Any other input must pass isValidEmail and is sent trimmed as an email
        // invitation.
        if (email.isBlank() && !sendEmail) {
            val before = snapshot()
            return parseCreatedInvitation(before.baseUrl, post("/admin/invitations", JSONObject().put("kind", "code").put("role", role).put("max_uses", 1)))
        }
        if (!isValidEmail(email)) throw ApiException(422, "invalid_email", "Enter a valid email address.", null, emptySet())
        return parseCreatedInvitation(null, post("/admin/invitations", JSONObject().put("kind", "email").put("email", email.trim()).put("role", role).put("send_email", sendEmail)))
    }
    /**
     * First asks the API for a download URL, then fetches it with no token through
     * fetchImageBytes. The session is compared before and after each step, so bytes from a Space
     * the user has left are never returned.
     */
    suspend fun downloadAttachment(id: String, bannerPreview: Boolean): ByteArray {
        val before = snapshot()
        val query = if (bannerPreview) mapOf("variant" to "preview", "disposition" to "inline") else mapOf("disposition" to "inline")
        val download = get("/attachments/$id/download", query)
        if (snapshot().sessionKey != before.sessionKey || snapshot().baseUrl != before.baseUrl) throw CancellationException()

        val resolved = URL(download.getString("url"))
        // Applies the same https-or-loopback rule as requestRaw; require throws
        // IllegalArgumentException for any other URL.
        require(resolved.protocol == "https" || (resolved.protocol == "http" && (resolved.host == "localhost" || resolved.host == "127.0.0.1")))

        val bytes = withContext(Dispatchers.IO) { fetchImageBytes(resolved, null, 25L * 1024 * 1024) }
        if (snapshot().sessionKey != before.sessionKey || snapshot().baseUrl != before.baseUrl) throw CancellationException()
        return bytes
    }

    /**
     * An unauthenticated GET of a path on the Space itself (not under the API prefix), such as
     * "/.well-known/relaii"; the same request as getSpaceScoped.
     */
    suspend fun getPath(path: String): Any = getSpaceScoped(path)

    // The envelope version requestRaw accepts when a response is wrapped as {contract_version, data}.
    private val CONTRACT_VERSION = "1"

    /**
     * The base URL as ServerUrls.parse gives it (https, or http on this machine, no trailing
     * slash); any other address is refused before a request is made.
     */
    private fun normalizeBaseUrl(url: String): String =
        ServerUrls.parse(url) ?: throw ApiException(0, "invalid_server_url", "Enter the Space's HTTPS address.", null, emptySet())

    /** A non-blank string field, or an invalid_response error when the server left it out. */
    private fun requiredString(name: String, json: JSONObject): String {
        val value = if (json.isNull(name)) "" else json.optString(name, "")
        if (value.isBlank()) throw ApiException(0, "invalid_response", "Invalid server response.", null, emptySet())
        return value
    }

    /** A non-blank string field, or null. */
    private fun optionalString(name: String, json: JSONObject): String? =
        if (json.isNull(name)) null else json.optString(name, "").takeUnless { it.isBlank() }

    /** A signed-in session from a login, MFA or invitation answer: the user and both tokens. */
    private fun parseSession(data: JSONObject): ServerConnection {
        val user = data.optJSONObject("user") ?: throw ApiException(0, "invalid_response", "Invalid server response.", null, emptySet())
        return ServerConnection(ChatUtils.parseUser(user), requiredString("access_token", data), requiredString("refresh_token", data))
    }

    private fun isValidEmail(email: String): Boolean =
        Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email.trim())

    /**
     * The created invitation's object. A code invitation (baseUrl given) gets the address that
     * opens it on this Space when the server did not send one.
     */
    private fun parseCreatedInvitation(baseUrl: String?, json: JSONObject): JSONObject {
        val invitation = json.optJSONObject("invitation") ?: json
        val token = optionalString("token", invitation)
        if (baseUrl != null && token != null && optionalString("url", invitation) == null) {
            invitation.put("url", "$baseUrl/invitations/" + java.net.URLEncoder.encode(token, "UTF-8"))
        }
        return invitation
    }
}
