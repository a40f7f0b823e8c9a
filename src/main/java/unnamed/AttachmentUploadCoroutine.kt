/*
 * Uploads a file picked by content URI to a room in three network steps: create an upload record,
 * send the bytes to the returned URL, then finalize and parse the attachment. The session version
 * captured at construction is rechecked between steps. Any thrown error becomes the failure
 * result, and the callback is skipped entirely if the session moved on.
 */
package unnamed

import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AttachmentUploadCoroutine(
    private val expected: Long,
    private val client: RoomViewModel,
    private val callback: ChannelCallback,
    private val sourceUri: Uri,
    private val upload: RoomInfo,
) {
    suspend fun upload() {
        val result = kotlin.runCatching {
            val resolver = client.context.contentResolver
            val filename = client.resolveFileName(sourceUri)
            val mimeType = resolver.getType(sourceUri) ?: "application/octet-stream"

            // Size as reported by the content provider
            val size = resolver.query(sourceUri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor: android.database.Cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
            } ?: 0L

            // Fall back to the descriptor length when the provider reports no size
            val descriptorSize = if (size > 0) size else {
                // A provider reporting 0 or no size falls through here; if no descriptor can be
                // opened the size becomes -1, which the check below rejects.
                resolver.openAssetFileDescriptor(sourceUri, "r")?.use { it.length } ?: -1L
            }

            if (descriptorSize <= 0) {
                throw ApiException(0, "invalid_request", "Choose a file that is not empty.", null)
            }

            val payload = JSONObject()
                .put("filename", filename)
                .put("mime_type", mimeType)
                .put("byte_size", descriptorSize)

            // Step 1: create the upload
            val started = client.apiClient.postJson("/rooms/${upload.roomId}/uploads", payload)

            // Aborts before sending any bytes if the session changed during the create call;
            // runCatching captures the exception and the stale result is then dropped at the end.
            if (expected != client.sessionVersion) throw IllegalStateException("Check failed.")

            val attachment = parseAttachment(started.getJSONObject("attachment"))

            val instruction = started.getJSONObject("upload")

            // Headers to send along with the body
            val headers = instruction.optJSONObject("headers")
            val headerMap = mutableMapOf<String, String>()
            headers?.let {
                for (key in it.keys()) {
                    headerMap[key] = it.optString(key)
                }
            }

            val uploadUrl = jsonString("url", instruction)
            val method = jsonString("method", instruction).takeIf { it.isNotBlank() } ?: "PUT"

            // Step 2: send the file body
            withContext(Dispatchers.IO) {
                // The stream is opened lazily through the lambda, and descriptorSize is passed
                // along as the body length.
                client.apiClient.uploadBody(uploadUrl, { resolver.openInputStream(sourceUri) }, method, descriptorSize, headerMap)
            }

            if (expected != client.sessionVersion) throw IllegalStateException("Check failed.")

            // Step 3: finalize and read back the attachment
            val finalized = client.apiClient.postEmpty("/uploads/${attachment.id}/finalize")
            parseAttachment(finalized)
        }
        // Delivers only while the session is still the one this upload started in, so both success
        // and failure for an outdated session are discarded.
        if (expected == client.sessionVersion) {
            callback.onResult(result)
        }
    }
}
