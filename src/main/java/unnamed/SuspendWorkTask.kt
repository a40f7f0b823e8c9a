/*
 * Suspending task that does one of two jobs, chosen by caseIndex. Both jobs share one set of
 * untyped fields, which each secondary constructor fills differently and invoke casts back. Case 0
 * stores the push registration locally, posts device details to /devices, and then records a memo
 * of what was sent. Case 1 builds a message JSON and posts it to the room's messages or commands
 * path. It then applies the reply to the view model and reports the outcome through a
 * CompletionSignal, but only while the view model's generation still equals timestamp.
 */
package unnamed

import java.util.Collections
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

// Case 0 registers the device for push, case 1 sends a chat message.
class SuspendWorkTask private constructor(val caseIndex: Int, val text: String, val clientMessageId: String, val parentId: String?, val timestamp: Long, val pushEnv: Any, val account: Any, val token: Any, val api: Any) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Field mapping: device goes to text, registration to clientMessageId, detail to parentId, and
     * memoToken to token.
     */
    constructor(
        pushEnv: PushRegistrar,
        account: PushAccount,
        device: String,
        registration: String,
        api: ApiClient,
        detail: String,
        memoToken: String,
        timestamp: Long
    ) : this(0, device, registration, detail, timestamp, pushEnv, account, memoToken, api)

    /**
     * Here pushEnv holds the attachments, account the view model, token the room, and api the
     * completion signal.
     */
    constructor(
        text: String,
        clientMessageId: String,
        parentId: String?,
        attachments: ArrayList<*>,
        viewModel: ChatViewModel,
        chatRoom: ChatRoom,
        timestamp: Long,
        signal: CompletionSignal
    ) : this(1, text, clientMessageId, parentId, timestamp, attachments, viewModel, chatRoom, signal)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
        0 -> {
            val registrar = pushEnv as PushRegistrar
            val acct = account as PushAccount
            val client = api as ApiClient

            val prefs = registrar.prefs
            val key = acct.id
            // The registration is stored before the device post, so it stays stored even if the
            // post throws.
            prefs.store.write("push.registration.${key}", clientMessageId)
            prefs.sharedPrefs.edit().putString("device.${key}", text).commit()

            val deviceInfo = registrar.idProvider.current()
            val preview = registrar.store.read("push.preview.${acct.id}") ?: ""
            val payload = DevicePayload.build(deviceInfo, text, parentId, preview)
            client.postJson("/devices", payload)

            val memo = token as String
            val features = DevicePayload.features.joinToString(",")

            // Written only after postJson returns. commit writes synchronously before invoke
            // finishes.
            prefs.sharedPrefs.edit()
                .putString("memo.token.${key}", memo)
                .putString("memo.device.${key}", text)
                .putString("memo.detail.${key}", parentId)
                .putLong("memo.at.${key}", timestamp)
                .putString("memo.features.${key}", features)
                .commit()
        }

        else -> {
                val signal = api as CompletionSignal
                val chatRoom = token as ChatRoom
                val attachments = pushEnv as ArrayList<*>
                val viewModel = account as ChatViewModel
                try {
                    val obj: JSONObject = JSONObject()
                        .put("text", text)
                        .put("client_message_id", clientMessageId)

                    if (parentId != null) obj.put("parent_id", parentId)
                    if (!attachments.isEmpty()) obj.put("attachment_ids", JSONArray(attachments))

                    var isCommand = false
                    if (viewModel.commandsEnabled.value) {
                        // Matches a leading lowercase command such as /me hello or /shrug. /Me and
                        // a bare / do not match.
                        val pattern = Pattern.compile("^/[a-z]+(?:\\s|$)")
                        isCommand = pattern.matcher(text).find()
                    }

                    // A doubled slash escapes a command: //me hi fails the pattern, so it is
                    // posted to messages with text /me hi.
                    if (viewModel.commandsEnabled.value && text.startsWith("//")) {
                        obj.put("text", text.drop(1))
                    }

                    val client = viewModel.api
                    val room = chatRoom.id
                    val path = "/rooms/" + room + "/" + (if (isCommand) "commands" else "messages")

                    val response = client.postJson(path, obj)
                    val result = response as JSONObject
                    val generation = viewModel.generation

                    val notices = viewModel.notices

                    // A changed generation means the reply is stale. Nothing is applied and the
                    // signal is left uncompleted.
                    if (timestamp == generation) {
                        if (result.has("notice")) {
                            val current = notices.value
                            val roomKey = chatRoom.id
                            val notice = result.getString("notice")
                            val updated: Map<String, String>

                            // A new map is always published instead of mutating current, so anyone
                            // observing notices sees a changed value.
                            if (current.isEmpty()) {
                                updated = Collections.singletonMap(roomKey, notice)
                            } else {
                                val copy = LinkedHashMap(current)
                                copy.put(roomKey, notice)
                                updated = copy
                            }

                            notices.value = updated
                            viewModel.onNoticesChanged()
                        } else {
                            // Without a notice, the reply is parsed as the posted message and
                            // appended.
                            val message = JsonParser.parseMessage(result)
                            viewModel.appendMessage(message)
                        }

                        signal.complete(true)
                    }
                } catch (th: Throwable) {
                    // Failures are also reported only for the current generation, with a fixed
                    // error text.
                    if (timestamp == viewModel.generation) {
                        val error = ChatViewModel.errorState("The message could not be sent.", th)
                        viewModel.showError(error)

                        signal.complete(false)
                    }
                }
            }
        }
    }
}
