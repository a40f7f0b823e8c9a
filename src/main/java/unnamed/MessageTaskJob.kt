/*
 * Holds small coroutine bodies for chat and call work: fetching ICE servers with retry, delayed
 * read markers, a cached account check, and opening, sending and saving messages. Most take a
 * timestamp captured from the controller's generation2 and compare it after suspending, so results
 * and errors from a superseded generation are dropped. Sending keeps the controller's
 * pending-message map in step with the server's answer.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// ── Call ICE server fetch ──────────────────────────────────────────────────────

class MessageTaskJob {
    // Retries every 10 s until the ICE servers could be fetched and parsed.
    suspend fun pollIceServers(listener: CallListener, delayMillis: Long) {
        // The first attempt waits the caller's delay, later ones 10 s each: with 2000 the tries
        // fall at 2 s, 12 s, 22 s.
        delay(delayMillis)
        while (true) {
            val servers = runCatching {
                // Any fetch or parse exception becomes null and counts as a failed attempt.
                IceServerConfig.fromJson(listener.apiClient.getJson("/calls/ice-servers", emptyMap()))
            }.getOrNull()
            if (servers != null) { CallListener.applyIceServers(listener, servers); break }
            delay(10_000L)
        }
    }

    suspend fun scheduleAfter(owner: SchedulerOwner, scope: CoroutineScope, delayMillis: Long) {
        owner.handler(scope, DelayDuration(delayMillis))
    }
}

// ── Read markers ──────────────────────────────────────────────────────────────

class MarkReadJob {
    suspend fun markRead(controller: CallController, room: Room, timestamp: Long) {
        // A zero or negative timestamp means nothing to mark, so no delay or request happens.
        if (timestamp <= 0L) return
        delay(200L)
        controller.markMessagesRead(room.id, timestamp)
    }
}

// ── Cached account check ──────────────────────────────────────────────────────

class CachedAccountCheckJob {
    suspend fun verifyCachedAccount(controller: CallController, cached: CachedConversations?) {
        if (cached == null) return
        val timestamp = controller.generation2
        delay(500L)
        // The check is abandoned if the generation changed or another room became current during
        // the 500 ms wait.
        if (timestamp != controller.generation2 || cached.room.name != controller.getRoomName()) return
        val accountStore = controller.accountStore2
        withContext(Dispatchers.IO) { accountStore.verify(cached) }
    }
}

// ── Message operations ────────────────────────────────────────────────────────

class OpenMessageJob {
    suspend fun openMessage(controller: CallController, blocked: BlockedMessage, timestamp: Long) {
        try {
            val update = MessageUpdate(null, blocked.response.id, blocked.conversation.id)
            controller.processMessageUpdate(update)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            // Errors are surfaced only while the generation captured by the caller is still
            // current.
            if (timestamp == controller.generation2) {
                controller.setLoadError(CallController.userMessage(error, "That message could not be opened."))
            }
        }
    }
}

class SendMessageJob {
    suspend fun sendMessage(controller: CallController, outgoing: OutgoingMessage, timestamp: Long) {
        val localId = outgoing.localId; val roomId = outgoing.roomId; val notices = controller.roomNotices
        try {
            // Text the controller recognises as a slash command is posted to the room's commands
            // endpoint instead of messages.
            val endpoint = if (controller.isSlashCommand(outgoing.text)) "commands" else "messages"
            val apiClient = controller.apiClient
            val path = "/rooms/$roomId/$endpoint"
            val payload = OutboxUtils.buildPayload(outgoing, controller.markdownEnabled.value)
            val response = apiClient.post(path, payload)
            // A reply arriving after the generation changed is ignored, leaving the pending entry
            // untouched.
            if (timestamp != controller.generation2) return
            val syncState = controller.getSyncState()
            // The response shape picks the outcome: a notice is appended to the room's notices, a
            // message with sender and mentions goes to callFlow, otherwise a non-blank id with a
            // sync state becomes a sent entry.
            if (response.has("notice")) {
                notices.value = notices.value + (roomId to response.getString("notice"))
                controller.checkMissedCall()
            } else if (response.optJSONObject("sender") != null && response.has("mentions")) {
                controller.callFlow(ChatUtils.parseMessage(response), true)
            } else if (syncState != null && !ChatUtils.optStringOrEmpty("id", response).isBlank()) {
                controller.upsertEntry(OutboxUtils.toSentEntry(outgoing, response, syncState))
            }
            controller.setReadStates(OutboxUtils.removePending(roomId, localId, controller.readStates()))
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine still stops instead of recording a
            // failure.
            if (error is CancellationException) throw error
            if (timestamp != controller.generation2) return@sendMessage
            // The server rejected the reply reference: send the message again without it.
            if (outgoing.replyToId != null && error is ApiException && error.status == 422 && error.fields.contains("reply_to_id")) {
                val withoutReply = outgoing.copy(replyToId = null)
                controller.setReadStates(OutboxUtils.putPending(controller.readStates(), withoutReply))
                controller.handleReaction(withoutReply)
                return
            }
            val list = controller.messagesByRoom()[roomId] ?: emptyList()
            // If the room's message list already holds this localId the pending entry is just
            // dropped; otherwise it stays pending with a user-facing error.
            val map = if (list.any { it.localId == localId }) {
                OutboxUtils.removePending(roomId, localId, controller.readStates())
            } else {
                val failed = outgoing.copy(error = CallController.userMessage(error, "The message could not be sent."))
                OutboxUtils.putPending(controller.readStates(), failed)
            }
            controller.setReadStates(map)
        }
    }
}

class SaveMessageJob {
    suspend fun saveMessage(controller: CallController, message: Message, timestamp: Long) {
        try {
            // Saving toggles: a message whose id is absent from errorFlow's value is saved, one
            // already present is unsaved.
            val save = message.id !in controller.errorFlow.value
            controller.setMessageSaved(message, save)
        } catch (error: Throwable) {
            if (timestamp == controller.generation2 && error !is CancellationException)
                controller.setLoadError(CallController.userMessage(error, "Could not save message."))
        }
    }
}
