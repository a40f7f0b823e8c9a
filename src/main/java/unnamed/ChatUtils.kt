/*
 * Turns server JSON into room, user, message, attachment and membership models, keeps an
 * incoming-call notification in step with the server's view of that call, and holds small helpers
 * for packed 64-bit values, text input, touch gestures, drawing and host-name canonicalization.
 * The parsers share the opt* helpers, so a missing or null field always falls back to the same
 * default. parseMessage, parseRoom and parseMembership all build their nested senders and users
 * through parseUser. Many geometry helpers pack two 32-bit values into one Long, the first value
 * in the high half and the second in the low half. packRange, coerceRange, sizeOf, halfSize,
 * angleOf and dispatchWithOffset all rely on that shared layout.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.ExtractedText
import app.norlatix.relaii.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import java.net.IDN
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.CancellationException

object ChatUtils {
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences {
        // Falls back to the given context when it has no application context. Mode 0 opens the
        // fixed preferences file as private to the app.
        val appContext = context.applicationContext ?: context
        return appContext.getSharedPreferences("com.google.firebase.messaging", 0)
    }

    @JvmStatic
    fun resolveRoomLabel(aa: Room, s: String): String {
        // Private channels get the title with a leading "#". Public channels get the bare title.
        // Every other room gets the caller's fallback string s.
        if (isPrivate(aa)) return "#${aa.title()}"
        if (aa.isChannel()) return aa.title()
        return s
    }

    @JvmStatic
    fun hasUnreadMarks(aa: Room): Boolean = aa.membershipId != null || aa.isMember

    @JvmStatic
    fun isPrivate(aa: Room): Boolean = aa.isChannel() && aa.visibility != "public"

    @JvmStatic
    fun displayName(on: Account): String {
        val d = on.displayName
        // A blank display name counts as missing, so an all-space name also falls back to the
        // username.
        val resolved = if (d.isNullOrBlank()) null else d
        return resolved ?: on.username
    }

    @JvmStatic
    fun restoreState(bundle: Bundle?, bundle1: Bundle?): SavedState {
        // The first bundle wins, and the second is used only when the first is null. With neither,
        // the state is an empty map.
        val b = bundle ?: bundle1
        if (b == null) return SavedState(emptyMap())
        // Sets the class loader before reading values, so that Parcelable values of app classes
        // can be unmarshalled by b.get.
        b.setClassLoader(SavedState::class.java.getClassLoader())
        val map = buildMap<String, Any?>(b.size()) {
            for (key in b.keySet()) {
                put(key, b.get(key))
            }
        }
        return SavedState(map)
    }

    @JvmStatic
    suspend fun syncCallNotification(
        context: Context,
        ongoingCall: OngoingCall,
        callId: String,
        delayMs: Long
    ) {
        val account: Account
        val client: SpaceApiClient
        val callEvent: CallEvent?
        try {
            // No stored session for the server ends the sync quietly. Any other failure while
            // fetching the call also ends it, without touching the notification.
            val session = AccountStore.find(context, ongoingCall.serverId) ?: return
            account = session.first
            client = session.second
            callEvent = SharedOps.fetchCall(
                { path: String -> client.get(path, emptyMap()) },
                ongoingCall.key,
                ongoingCall.roomId
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops here instead of being
            // swallowed by the general catch below.
            throw e
        } catch (e: Exception) {
            return
        }

        val now = System.currentTimeMillis()
        val state = if (callEvent != null) {
            // The state depends on the current time, the caller's delay and the keys the user
            // chose to ignore. So the same call can map to different states on later runs.
            CallMonitorCoroutine.stateOf(callEvent, account.userId, now, delayMs, CallRegistry.ignoredKeys.state.value)
        } else {
            CallState.NONE
        }
        if (callEvent == null || state == CallState.NONE) {
            val nid = ongoingCall.key
            // The notification is keyed by the tag "relaii-call" plus the hash of the call key.
            // Posting code must use the same pair, or this cancel will miss it.
            context.getSystemService(NotificationManager::class.java)!!.cancel("relaii-call", nid.hashCode())
            CallRegistry.remove(ongoingCall.key)
            return
        }

        // Room details only enrich the summary. A failed fetch or parse leaves room null instead
        // of stopping the sync.
        val room = runCatching {
            val json = client.get("/rooms/" + callEvent.roomId, emptyMap())
            parseRoom(json.optJSONObject("room") ?: json)
        }.getOrNull()
        val summary = CallFormatting.summary(room, callEvent, account.userId)

        // Ringing is handled only for calls that are not yet ActiveCall and not in progress.
        // Everything else falls through to the plain call notification below.
        if (ongoingCall !is ActiveCall && state != CallState.IN_PROGRESS) {
            // Returns when no ring deadline applies to this user, or when the user dismissed this
            // call key.
            val ringUntil = CallMonitorCoroutine.ringUntil(callEvent, account.userId, delayMs) ?: return
            if (CallRegistry.dismissedKeys.state.value.contains(ongoingCall.key)) return
            val nid = ongoingCall.key
            val active = context.getSystemService(NotificationManager::class.java)!!.activeNotifications
            for (notification in active) {
                // Re-posts only while the matching ringing notification is still showing. If the
                // user already cleared it, the loop finds nothing and the sync ends.
                if (notification.tag == "relaii-call" && notification.id == nid.hashCode()) {
                    val title = CallTitles.titleFor(callEvent) ?: context.getString(R.string.app_name)
                    val isVideo = callEvent.kind == "video"
                    val content = CallNotification(title, summary, displayName(account), isVideo)
                    val stateKey = ongoingCall.key
                    // Records the content under the call key before posting, so other readers of
                    // activeCalls see what the notification shows.
                    CallRegistry.activeCalls.update { it + (stateKey to content) }
                    CallNotifier.postIncoming(
                        context,
                        callId,
                        UpcomingCall(ongoingCall.serverId, ongoingCall.roomId, ongoingCall.key, ringUntil),
                        content,
                        false
                    )
                    // Waits out what is left of the ring window and never waits a negative time.
                    // For example, with ringUntil 3000 ms ahead the delay is 3000 ms, and with a
                    // deadline 200 ms past it is 0.
                    val remaining = ringUntil - System.currentTimeMillis()
                    delay(if (remaining < 0L) 0L else remaining)
                    // Accounts of RINGLESS_KIND stop after ringing and are never switched to the
                    // active-call form.
                    if (account.kind == CommonHelpers.RINGLESS_KIND) return
                    // Once the ringing window is over, show the call as active.
                    syncCallNotification(
                        context,
                        ActiveCall(ongoingCall.serverId, ongoingCall.roomId, ongoingCall.key),
                        callId,
                        delayMs
                    )
                    return
                }
            }
            return
        }
        // Drops any stored ringing content before posting the ongoing-call notification.
        CallRegistry.remove(ongoingCall.key)
        CallNotifier.postCall(context, callId, ongoingCall, summary, null)
    }

    @JvmStatic
    fun parseRoom(obj: JSONObject): Room {
        // A membership object exists only when my_membership is present and not JSON null. Every
        // membership-derived field below depends on it.
        val membership = if (obj.has("my_membership") && !obj.isNull("my_membership")) obj.optJSONObject("my_membership") else null
        val id = optStringOrEmpty("id", obj)
        val kind = optStringOrEmpty("kind", obj)
        val name = optNonBlankString("name", obj)
        val topic = optNonBlankString("topic", obj)
        val lastSequence = obj.optLong("last_sequence", 0L)
        val unread = obj.optJSONObject("unread")?.let { u ->
            UnreadInfo(u.optInt("count", 0), u.optInt("mentions", 0), u.optLong("last_read_sequence", 0L))
        }
        // muted stays null, not false, when the user has no membership. Callers can therefore tell
        // "not a member" apart from "not muted".
        val muted = membership?.let { optFlag("muted", it) }
        val slug = optNonBlankString("slug", obj)
        // A blank or missing visibility becomes "public", so isPrivate treats the room as public.
        val visibility = optStringOrEmpty("visibility", obj).ifBlank { "public" }
        val memberCount = obj.optInt("member_count", 0)
        val membershipId = membership?.let { optNonBlankString("id", it) }
        val role = membership?.let { optNonBlankString("role", it) }
        val starred = membership?.let { optFlag("starred", it) } ?: false
        val isMember = membership != null
        val archivedAt = optNonBlankString("archived_at", obj)
        val isLocal = obj.optBoolean("is_local", false)
        // Read only when present and non-null. Otherwise it stays null instead of defaulting to 0.
        val contentRevision = if (obj.has("content_revision") && !obj.isNull("content_revision")) obj.getLong("content_revision") else null
        val createdAt = optNonBlankString("created_at", obj)
        val lastMsgObj = obj.optJSONObject("last_message")
        val lastMessage = if (lastMsgObj != null) {
            val lmId = optStringOrEmpty("id", lastMsgObj)
            // A last message without a usable id is dropped entirely. A missing sender is parsed
            // from an empty object, so it gets blank fields.
            if (lmId.isBlank()) null else LastMessage(
                lmId,
                lastMsgObj.optLong("room_sequence", 0L),
                parseUser(lastMsgObj.optJSONObject("sender") ?: JSONObject()),
                optNonBlankString("sender_override", lastMsgObj),
                optStringOrEmpty("text", lastMsgObj),
                optFlag("has_attachments", lastMsgObj),
                optNonBlankString("client_message_id", lastMsgObj),
                optStringOrEmpty("created_at", lastMsgObj)
            )
        } else null
        return Room(id, kind, name, topic, lastSequence, unread, muted, slug, visibility, memberCount, membershipId, role, starred, isMember, archivedAt, isLocal, contentRevision, createdAt, lastMessage)
    }

    @JvmStatic
    fun parseUser(obj: JSONObject): CurrentUser {
        val id = optStringOrEmpty("id", obj)
        val username = optStringOrEmpty("username", obj)
        // A blank display_name falls back to username, and both may still end up blank.
        val displayName = optStringOrEmpty("display_name", obj).let { if (it.isBlank()) optStringOrEmpty("username", obj) else it }
        val serverId = optStringOrEmpty("server_id", obj)
        val avatarUrl = optNonBlankString("avatar_url", obj)
        val notificationPreference = optStringOrEmpty("notification_preference", obj).ifBlank { "all" }
        val mfaEnabled = optFlag("mfa_enabled", obj)
        // When qualified_id is blank, it is built as username@server_id, but only if both parts
        // are non-blank. For example, username "u1" and server_id "s1" give "u1@s1", while a
        // missing server_id gives "".
        val qualifiedId = optStringOrEmpty("qualified_id", obj).let { q ->
            if (q.isBlank()) {
                val u = optStringOrEmpty("username", obj)
                val s = optStringOrEmpty("server_id", obj)
                if (u.isBlank() || s.isBlank()) "" else u + "@" + s
            } else q
        }
        // A user counts as local unless is_local is present, non-null and false. A missing field
        // means local.
        val isLocal = !obj.has("is_local") || obj.isNull("is_local") || obj.optBoolean("is_local", true)
        val isBot = optFlag("is_bot", obj)
        val isAdmin = optFlag("is_admin", obj)
        val isOwner = optFlag("is_owner", obj)
        val timezone = optNonBlankString("timezone", obj)
        val lastSeenAt = optNonBlankString("last_seen_at", obj)
        val bio = optNonBlankString("bio", obj)
        return CurrentUser(id, username, displayName, serverId, avatarUrl, notificationPreference, mfaEnabled, qualifiedId, isLocal, isBot, isAdmin, isOwner, timezone, lastSeenAt, bio)
    }

    /** The text direction at offset of text (SelectionInfo). */
    @JvmStatic
    fun directionAt(text: Document, offset: Int): Direction = text.runDirection(offset)

    /** Updater.set (settings): puts value on the current node through setter, always applied. */
    @JvmStatic
    fun set(composer: Any?, setter: Any?, value: Any?) {
        UiKit.update(composer, setter, value)
    }

    @JvmStatic
    fun updateIfChanged(x: RoomSession, go: Function2<Any?, Any?, Unit>, o: Any?) {
        // Outside insertion, an equal remembered value skips the update. During insertion it
        // always stores the value and records go, even when the values are equal.
        if (!x.inserting && x.rememberedValue() == o) return
        x.updateRememberedValue(o)
        x.record(go, o)
    }

    @JvmStatic
    fun renderAvatar(iz1: ContentSlot, x: RoomSession, i: Int) {
        // Every start*Group call here is paired with its end call on all paths. The restart group
        // closes at the end call below, after either branch.
        x.startRestartGroup(-709502251)
        // The low two bits of i decide whether this body runs or is skipped. The rerun below
        // passes i with bit 0 set.
        if (x.shouldExecute(i and 1, (i and 3) != 2)) {
            val registry = x.consume(SaveableLocals.registry) as StateRegistry
            x.startReplaceGroup(1967007413)
            // Creates the holder factory once and remembers it, so later passes reuse the same
            // lambda.
            var init = x.rememberedValue()
            if (init === ComposerDefaults.EMPTY) {
                init = { StateHolder() }
                x.updateRememberedValue(init)
            }
            @Suppress("UNCHECKED_CAST")
            val holder = Saveables.remember(arrayOf<Any?>(), StateHolder.SAVER, init as () -> Any?, x, 384) as StateHolder
            // The holder's parent registry is refreshed on every pass, even when the holder itself
            // is restored.
            holder.parentRegistry = x.consume(SaveableLocals.registry) as StateRegistry
            x.endReplaceGroup(false)
            val inputs = arrayOf<Any?>(registry)
            val saver = Saveables.saver(
                { scoped: ScopedRegistry -> scoped.save() },
                { saved: Any? -> ScopedRegistry(registry, holder, saved) }
            )
            // A new factory is made when either the registry or the holder changed. Otherwise the
            // remembered one is reused, so the ScopedRegistry is not rebuilt.
            val changed = x.changed(registry) or x.changed(holder)
            var factory = x.rememberedValue()
            if (changed || factory === ComposerDefaults.EMPTY) {
                factory = { ScopedRegistry(registry, holder, null) }
                x.updateRememberedValue(factory)
            }
            @Suppress("UNCHECKED_CAST")
            val r = Saveables.remember(inputs, saver, factory as () -> Any?, x, 0) as ScopedRegistry
            // Content runs with r provided as the registry, so saveable state inside it is scoped
            // to the holder.
            SharedOps.provide(
                SaveableLocals.registry.provides(r),
                CommonHelpers.composableLambda(-412824043, { inner: RoomSession, flags: Int -> iz1.invoke(r, inner, flags) }, x),
                x,
                56
            )
        } else {
            x.skipToGroupEnd()
        }
        val hy = x.endRestartGroup()
        if (hy != null) {
            // When a restart scope exists, it reruns this same function with the same slot and
            // flags, with bit 0 of i set.
            hy.block = { x2: RoomSession, _: Int -> renderAvatar(iz1, x2, i or 1) }
        }
    }

    @JvmStatic
    fun updateIfInitialized(x: RoomSession, o: Any?, go: Function2<Any?, Any?, Unit>) {
        // The compound key hash: stored and set on the node while inserting, or when it differs
        // from the remembered one.
        updateIfChanged(x, go, o)
    }

    @JvmStatic
    fun bindHandler(x: RoomSession, co: (Any?) -> Unit) {
        // Adapts a one-argument callback to the two-argument recorded form. The recorded value is
        // Unit, and the callback gets only the node.
        x.record({ node: Any?, _: Any? -> co(node) }, Unit)
    }

    @JvmStatic
    fun optStringOrEmpty(key: String, obj: JSONObject): String {
        return obj.optString(key, "")
    }

    @JvmStatic
    fun optNonBlankString(key: String, obj: JSONObject): String? {
        // A missing key and a JSON null are both treated as absent. A blank string is treated the
        // same way.
        if (obj.isNull(key) || !obj.has(key)) return null
        val s = obj.optString(key)
        return if (s.isBlank()) null else s
    }

    @JvmStatic
    fun optFlag(key: String, obj: JSONObject): Boolean {
        // True only when the key is present, non-null and reads as true. Any other value gives
        // false.
        return obj.has(key) && !obj.isNull(key) && obj.optBoolean(key)
    }

    @JvmStatic
    fun parseMessage(obj: JSONObject): Message {
        val id = optStringOrEmpty("id", obj)
        val roomId = optStringOrEmpty("room_id", obj)
        val sequence = obj.optLong("room_sequence", 0L)
        val text = optStringOrEmpty("text", obj)
        val sender = parseUser(obj.optJSONObject("sender") ?: JSONObject())
        val senderOverride = optNonBlankString("sender_override", obj)
        val clientId = optNonBlankString("client_message_id", obj)
        val parentId = optNonBlankString("parent_id", obj)
        val replyCount = obj.optInt("reply_count", 0)
        // Entries of attachments that are not objects are skipped by parseObjectList. A missing
        // array becomes an empty list when the Message is built.
        val attachments = obj.optJSONArray("attachments")?.let { parseObjectList(it) }?.map { parseAttachment(it) }
        val deletedAt = optNonBlankString("deleted_at", obj)
        val createdAt = optStringOrEmpty("created_at", obj)
        // Reactions with a blank emoji are dropped. count defaults to 0, and me defaults to false.
        val reactions = obj.optJSONArray("reactions")?.let { parseObjectList(it) }?.mapNotNull { r ->
            val emoji = optStringOrEmpty("emoji", r)
            if (emoji.isBlank()) null else Reaction(emoji, r.optInt("count", 0), optFlag("me", r))
        }
        val mentions = obj.optJSONArray("mentions")?.let { arr ->
            (0 until arr.length()).map { arr.optString(it) }
        }
        val mentionsEveryone = obj.optBoolean("mentions_everyone", false)
        val editedAt = optNonBlankString("edited_at", obj)
        val replyTo = if (obj.has("reply_to") && !obj.isNull("reply_to")) {
            obj.optJSONObject("reply_to")?.let { r ->
                val rid = optStringOrEmpty("id", r)
                // A reply target without an id is discarded. Its sender falls back to an empty
                // object, like the message's own sender.
                if (rid.isBlank()) null else ChatItem(rid, parseUser(r.optJSONObject("sender") ?: JSONObject()), optNonBlankString("sender_override", r), optStringOrEmpty("text", r), optFlag("has_attachments", r), optFlag("deleted", r))
            }
        } else null
        return Message(id, roomId, sequence, text, sender, senderOverride, clientId, parentId, replyCount, attachments ?: emptyList(), deletedAt, createdAt, reactions ?: emptyList(), mentions ?: emptyList(), mentionsEveryone, editedAt, replyTo)
    }

    @JvmStatic
    fun parseAttachment(obj: JSONObject): Attachment {
        val id = optStringOrEmpty("id", obj)
        val roomId = optStringOrEmpty("room_id", obj)
        val messageId = optNonBlankString("message_id", obj)
        val filename = optStringOrEmpty("filename", obj)
        val mime = optStringOrEmpty("mime_type", obj)
        // A blank or missing mime_type becomes the generic binary type, so callers always get a
        // non-empty type.
        val mimeType = if (mime.isBlank()) "application/octet-stream" else mime
        val size = obj.optLong("byte_size", 0L)
        val status = optStringOrEmpty("status", obj)
        val previewReady = obj.optBoolean("preview_ready", false)
        return Attachment(id, roomId, messageId, filename, mimeType, size, status, previewReady)
    }

    @JvmStatic
    fun parseMembership(obj: JSONObject): DraftHolder {
        // A missing user object still yields a user, with blank ids and isLocal true, because
        // parseUser reads an empty object.
        val user = parseUser(obj.optJSONObject("user") ?: JSONObject())
        return DraftHolder(optStringOrEmpty("id", obj), optStringOrEmpty("role", obj), optStringOrEmpty("joined_at", obj), optFlag("muted", obj), user)
    }

    @JvmStatic
    fun parseObjectList(array: JSONArray): List<JSONObject> {
        return buildList {
            for (i in 0 until array.length()) {
                // Keeps array order and skips entries that are not objects, such as strings or
                // nulls.
                val obj = array.optJSONObject(i)
                if (obj != null) add(obj)
            }
        }
    }

    @JvmStatic
    fun findRoot(w: NodeCoordinates): NodeCoordinates {
        var node: TreeNode = w.owner.treeNode
        // Climbs while the parent has a lookahead root and jumps to that root each time. It stops
        // at the first node whose parent has none.
        while (node.parent()?.lookaheadRoot != null) {
            node = node.parent()!!.lookaheadRoot!!
        }
        return node.chain.inner.coordinates()
    }

    @JvmStatic
    fun toExtractedText(gt: TextSelection): ExtractedText {
        val et = ExtractedText()
        val f = gt.content.text
        et.text = f
        et.startOffset = 0
        // The whole text is sent each time. partialStartOffset -1 marks it as a full replacement,
        // not a partial change.
        et.partialEndOffset = f.length
        et.partialStartOffset = -1
        val b = gt.selection
        // The selection may be stored reversed, so min and max put start before end.
        et.selectionStart = RangeBits.min(b)
        et.selectionEnd = RangeBits.max(b)
        // Flag 1 is set only when the text has no newline, so multi-line text gets no flags.
        et.flags = if (gt.content.text.contains('\n')) 0 else 1
        return et
    }

    @JvmStatic
    fun resolveOffsetCandidate(vt: Document, i: Int): Direction {
        val a = vt.input
        val b = vt.paragraphs
        if (a.content.text.length != 0) {
            val d = b.lineForOffset(i)
            // Uses the paragraph direction when a neighbouring offset lies on the same line as i.
            // An offset alone on its line, or a lone offset in empty text, uses the run direction
            // instead.
            if ((i != 0 && d == b.lineForOffset(i - 1)) || (i != a.content.text.length && d == b.lineForOffset(i + 1))) {
                return vt.paragraphDirection(i)
            }
        }
        return vt.runDirection(i)
    }

    @JvmStatic
    fun appendValue(builder: StringBuilder, o: Any?, co: ((Any?) -> CharSequence)?) {
        // A converter, when given, handles every value, including null.
        if (co != null) {
            builder.append(co.invoke(o))
        } else if (o == null) {
            // A null value is appended through the CharSequence overload, which writes the text
            // "null".
            builder.append(o as CharSequence?)
        } else if (o is CharSequence) {
            builder.append(o as CharSequence?)
        } else if (o is Char) {
            builder.append(o)
        } else {
            builder.append(o.toString())
        }
    }

    @JvmStatic
    fun findLifecycleOwner(view: View): ViewLifecycleOwner? {
        var current: View? = view
        while (current != null) {
            // Checks the view itself first, then each parent in turn. The walk ends at the first
            // parent that is not a View.
            val tag = current.getTag(R.id.view_tree_lifecycle_owner)
            val lifecycleOwner = tag as? ViewLifecycleOwner
            if (lifecycleOwner != null) {
                return lifecycleOwner
            }
            val parent = ShapeOutline.parentOf(current)
            current = if (parent is View) parent else null
        }
        return null
    }

    // Packs start into the high 32 bits and end into the low 32 bits.
    @JvmStatic
    fun packRange(i: Int, i1: Int): Long {
        // Both values must be non-negative, so the sign bit of the packed Long stays clear.
        if (i < 0 || i1 < 0) {
            RangeChecks.fail("start and end cannot be negative. [start: $i, end: $i1]")
        }
        // The end is masked to 32 bits and the start is shifted up. For example, packRange(3, 7)
        // gives 0x0000000300000007.
        return (i1.toLong() and 0xFFFFFFFFL) or (i.toLong() shl 32)
    }

    @JvmStatic
    fun debugName(o: Any): String {
        val type = o.javaClass
        // Anonymous classes use their full name because their simple name is empty. The identity
        // hash is zero-padded hex, at least 7 digits long.
        return (if (type.isAnonymousClass) type.name else type.simpleName) + "@" +
            String.format("%07x", System.identityHashCode(o))
    }

    @JvmStatic
    fun sizeOf(box: FloatBox): Long {
        val width = box.right - box.left
        val height = box.bottom - box.top
        val widthBits = width.toRawBits().toLong()
        // Width goes in the high half and height in the low half, both as raw float bits. For
        // example, a box from (2,1) to (12,5) packs width 10 and height 4.
        return (height.toRawBits().toLong() and 0xFFFFFFFFL) or (widthBits shl 32)
    }

    // Int.MAX_VALUE stands for an unbounded value and is left as is.
    @JvmStatic
    fun minusClamped(value: Int, amount: Int): Int {
        if (value == Int.MAX_VALUE) {
            return value
        }
        val result = value - amount
        // The result never goes below zero. For example, minusClamped(5, 8) gives 0, and
        // minusClamped(9, 4) gives 5.
        return if (result < 0) 0 else result
    }

    @JvmStatic
    fun canonicalizeHost(host: String): String? {
        // Any colon marks an IPv6 literal, with or without surrounding brackets. The brackets are
        // stripped before decoding.
        if (host.contains(":")) {
            val address = if (host.startsWith("[") && host.endsWith("]")) {
                decodeIpv6(1, host.length - 1, host)
            } else {
                decodeIpv6(0, host.length, host)
            }
            if (address == null) return null
            val bytes = address.address
            if (bytes.size == 16) {
                // Find the longest run of zero groups to collapse into "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var start = 0
                while (start < bytes.size) {
                    var end = start
                    // A run grows one 16-bit group (two zero bytes) at a time.
                    while (end < 16 && bytes[end].toInt() == 0 && bytes[end + 1].toInt() == 0) {
                        end += 2
                    }
                    val runLength = end - start
                    // Only runs of at least two groups are collapsed. The strict > keeps the
                    // earliest of equally long runs. For example, with groups 1,0,0,0,1,0,0,1 the
                    // run at bytes 2 to 7 wins over the one at bytes 10 to 13.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = start
                        longestRunLength = runLength
                    }
                    start = end + 2
                }
                val buffer = HexBuffer()
                var i = 0
                while (i < bytes.size) {
                    // The collapsed run is written as a separator, with a second one when the run
                    // reaches the end of the address. Its groups are then skipped.
                    if (i == longestRunOffset) {
                        buffer.writeByte(58)
                        i += longestRunLength
                        if (i == 16) {
                            buffer.writeByte(58)
                        }
                        continue
                    }
                    if (i > 0) {
                        buffer.writeByte(58)
                    }
                    val group = ((bytes[i].toInt() and 0xff) shl 8) or (bytes[i + 1].toInt() and 0xff)
                    buffer.writeHexadecimal(group.toLong())
                    i += 2
                }
                return buffer.readText()
            }
            // A 4-byte address comes back when the 16 bytes form an IPv4-mapped address, since
            // InetAddress.getByAddress returns an IPv4 address for that form. Such a host is
            // printed in dotted form.
            if (bytes.size != 4) {
                throw AssertionError("Invalid IPv6 address: '$host'")
            }
            return address.hostAddress
        }
        try {
            // Converts international names to ASCII first. Lowercasing with Locale.US keeps the
            // result the same on devices with other default locales.
            val lower = IDN.toASCII(host).lowercase(Locale.US)
            if (lower.isEmpty()) return null
            for (c in lower) {
                // Rejects control characters, non-ASCII characters, and any of the listed
                // characters.
                if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                    return null
                }
            }
            return lower
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    @JvmStatic
    fun toInsets(edges: Edges): EdgeInsets {
        return EdgeInsets(edges.left, edges.top, edges.right, edges.bottom)
    }

    @JvmStatic
    fun dispatchWithOffset(frame: TouchFrame, offset: Long, handler: (MotionEvent) -> Unit, cancel: Boolean) {
        val event = frame.motionEvent()
        if (event != null) {
            // Saves the original action because cancel temporarily changes it on the shared event.
            val action = event.action
            if (cancel) {
                event.action = MotionEvent.ACTION_CANCEL
            }
            // The offset packs x in the high half and y in the low half. The event is shifted into
            // local coordinates, handed to the handler, and then shifted back. The action is
            // restored last, so the caller's event ends up unchanged.
            val xBits = (offset shr 32).toInt()
            val yBits = (offset and 0xFFFFFFFFL).toInt()
            event.offsetLocation(-Float.fromBits(xBits), -Float.fromBits(yBits))
            handler(event)
            event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
            event.action = action
            return
        }
        Errors.fail("The PointerEvent receiver cannot have a null MotionEvent.")
    }

    @JvmStatic
    fun angleOf(offset: Long): Float {
        val xBits = (offset shr 32).toInt()
        // A zero vector returns 0 instead of the atan2 result.
        if (Float.fromBits(xBits) == 0.0f && Float.fromBits((offset and 0xFFFFFFFFL).toInt()) == 0.0f) {
            return 0.0f
        }
        // atan2 takes x first and y second, and the result is negated and turned into degrees. For
        // example, (x=1, y=0) gives -90, and (x=0, y=1) gives 0.
        return -Math.atan2(
            Float.fromBits(xBits).toDouble(),
            Float.fromBits((offset and 0xFFFFFFFFL).toInt()).toDouble()
        ).toFloat() * 180.0f / 3.1415927f
    }

    @JvmStatic
    fun centroid(frame: TouchFrame, useCurrent: Boolean): Long {
        val changes = frame.changes
        var sum = 0L
        var count = 0
        for (index in 0 until changes.size) {
            val change = changes[index]
            // Only pointers that are down in both this frame and the previous one count. Newly
            // pressed or released pointers are left out.
            if (change.pressed && change.previousPressed) {
                sum = Points.plus(sum, if (useCurrent) change.position else change.previousPosition)
                count++
            }
        }
        if (count == 0) {
            // Packed "unspecified" point.
            return 9205357640488583168L
        }
        return Points.div(count, sum)
    }

    @JvmStatic
    fun averageDistance(frame: TouchFrame, useCurrent: Boolean): Float {
        // Uses the same pointer filter as centroid. So once a centroid exists, count below is at
        // least one.
        val center = centroid(frame, useCurrent)
        var total = 0.0f
        if (Points.equal(center, 9205357640488583168L)) {
            return 0.0f
        }
        val changes = frame.changes
        var count = 0
        for (index in 0 until changes.size) {
            val change = changes[index]
            if (change.pressed && change.previousPressed) {
                // Sums each counted pointer's distance from the centroid, and the sum is then
                // averaged.
                total = Points.length(Points.minus(if (useCurrent) change.position else change.previousPosition, center)) + total
                count++
            }
        }
        return total / count
    }

    @JvmStatic
    fun coerceRange(length: Int, range: Long): Long {
        val start = (range shr 32).toInt()
        val end = (range and 0xFFFFFFFFL).toInt()
        // Each end is clamped into 0..length on its own, so a reversed range stays reversed. For
        // example, with length 5 and range (-2, 9) the result is (0, 5).
        var newStart = if (start < 0) 0 else start
        if (newStart > length) {
            newStart = length
        }
        var newEnd = if (end < 0) 0 else end
        if (newEnd > length) {
            newEnd = length
        }
        // An already valid range is returned as the same Long, without repacking.
        if (newStart == start && newEnd == end) {
            return range
        }
        return packRange(newStart, newEnd)
    }

    @JvmStatic
    fun decodeIpv6(start: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        // b is the next byte to write, compress is the byte index where "::" appeared, and
        // groupOffset is where the current group's digits start.
        var b = 0
        var compress = -1
        var groupOffset = -1
        var i = start
        while (i < limit) {
            // More input after all 16 bytes are filled makes the literal invalid.
            if (b == 16) return null
            if (i + 2 <= limit && input.startsWith("::", i)) {
                // A second "::" is rejected. The b += 2 below reserves one zero group, so "::"
                // always stands for at least one group.
                if (compress != -1) return null
                b += 2
                compress = b
                if (i + 2 == limit) break
                groupOffset = i + 2
            } else {
                // Every group after the first must follow a single colon. A dot instead starts a
                // trailing dotted-quad.
                if (b != 0) {
                    if (!input.startsWith(":", i)) {
                        if (input.startsWith(".", i)) {
                            // Trailing embedded IPv4 address.
                            val addressOffset = b - 2
                            var target = addressOffset
                            var pos = groupOffset
                            while (pos < limit) {
                                if (target == 16) return null
                                if (target != addressOffset) {
                                    if (input[pos] != '.') return null
                                    pos++
                                }
                                var value = 0
                                var j = pos
                                while (j < limit) {
                                    val c = input[j]
                                    if (c < '0' || c > '9') break
                                    // Rejects leading zeros such as "01", while a single "0" is
                                    // accepted. Octets above 255 are also rejected.
                                    if (value == 0 && pos != j) return null
                                    value = value * 10 + (c.code - 48)
                                    if (value > 255) return null
                                    j++
                                }
                                if (j - pos == 0) return null
                                address[target] = value.toByte()
                                target++
                                pos = j
                            }
                            // The dotted form must fill exactly four bytes, ending two past b, and
                            // must close the address. Otherwise decoding returns null.
                            if (target == b + 2) {
                                b += 2
                                break
                            }
                        }
                        return null
                    }
                    i++
                }
                groupOffset = i
            }
            var value = 0
            i = groupOffset
            while (i < limit) {
                val hex = HostUtils.hexDigit(input[i])
                if (hex == -1) break
                value = (value shl 4) + hex
                i++
            }
            val groupLength = i - groupOffset
            // Each group needs one to four hex digits.
            if (groupLength == 0 || groupLength > 4) return null
            address[b++] = ((value ushr 8) and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }
        // When fewer than 16 bytes were written, the bytes after the "::" are moved to the end and
        // the gap is zero-filled. For example, "1::2" writes bytes 0-1 as group 1 and bytes 4-5 as
        // group 2, with compress 4 and b 6. Group 2 then moves to bytes 14-15, and bytes 4 to 13
        // become zero.
        if (b != 16) {
            if (compress == -1) return null
            val moved = b - compress
            System.arraycopy(address, compress, address, 16 - moved, moved)
            address.fill(0, compress, 16 - b + compress)
        }
        return InetAddress.getByAddress(address)
    }

    @JvmStatic
    fun drawOutline(scope: PaintScope, outline: ShapeOutline, color: Long) {
        when (outline) {
            is RectShapeOutline -> {
                val rect = outline.rect
                val left = rect.left
                val top = rect.top
                scope.drawRect(
                    color,
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL),
                    sizeOf(rect),
                    1.0f,
                    3
                )
            }
            is RoundShapeOutline -> {
                val path = outline.path
                // An outline that carries a path is drawn as that path, and its rounded-rect
                // values are ignored.
                if (path != null) {
                    scope.drawPath(path, color, FillStyle)
                    return
                }
                val rounded = outline.roundRect
                val top = rounded.top
                val left = rounded.left
                // Only the high half of cornerRadius is read, and that one radius is used for both
                // corner axes.
                val radius = Float.fromBits((rounded.cornerRadius shr 32).toInt())
                val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
                val width = rounded.right - left
                val height = rounded.bottom - top
                val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                val radiusBits = radius.toRawBits().toLong()
                scope.drawRoundRect(color, topLeft, size, (radius.toRawBits().toLong() and 0xFFFFFFFFL) or (radiusBits shl 32), FillStyle)
            }
            is PathShapeOutline -> scope.drawPath(outline.path, color, FillStyle)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun areEqual(o: Any?, o1: Any?): Boolean {
        if (o !== o1) {
            // Identity matches first, including two nulls. A null o never equals a non-null o1.
            return o != null && o.equals(o1)
        }
        return true
    }

    @JvmStatic
    fun halfSize(size: Long): Long {
        val width = Float.fromBits((size shr 32).toInt()) / 2.0f
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2.0f
        val widthBits = width.toRawBits().toLong()
        // Halves both packed floats and keeps the width-high, height-low layout. For example, (10,
        // 4) becomes (5, 2).
        return (height.toRawBits().toLong() and 0xFFFFFFFFL) or (widthBits shl 32)
    }

    @JvmStatic
    fun layoutIdOf(child: MeasuredChild): Any? {
        // Returns null when the child's parent data is missing or not an IdTag.
        val tag = child.parentData() as? IdTag
        return tag?.id
    }

    @JvmStatic
    fun initIfInserting(x: RoomSession, integer: Int?, go: Function2<Any?, Any?, Unit>) {
        // Records go only while the composer is inserting, so later passes skip it.
        if (x.inserting) {
            x.record(go, integer)
        }
    }

    @JvmStatic
    fun multiplyAlpha(alpha: Float, color: Long): Long {
        // A NaN alpha, or one of 1 or more, leaves the color unchanged. Otherwise the color's
        // alpha is multiplied, so alpha 0.5 on a color with alpha 0.8 gives 0.4.
        if (!alpha.isNaN() && alpha < 1.0f) {
            return ColorBits.withAlpha(ColorBits.alpha(color) * alpha, color)
        }
        return color
    }
}
