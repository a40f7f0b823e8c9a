/*
 * Suspend helpers that consume a message channel, fold migrations over a value, keep an encrypted
 * cache per account, claim a single mutation slot, and drive UI state for people search, message
 * editing, member refresh and session binding. The three cache functions share ScopeProvider.lock
 * and ScopeProvider.names. An id recorded there by a delete makes later loads return null and
 * saves return false. A cache file holds the GCM nonce followed by the ciphertext: the save path
 * writes it in that layout and the load path reads it back. Key and AAD come from the
 * ScopeProvider per account.
 */
package unnamed

import android.view.View
import java.security.KeyStore
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CoroutineScope.collectMessages(
    channel: MessageChannel,
    options: CreationOptions,
    editor: EditorState,
    flag: EditorState
) {
    for (message in channel) {
        // Prefer an element that is already waiting over the one just received
        val pending = channel.tryReceive().let { if (it is ReceiveFailure) null else it }
        // With messages A then B both buffered, A is received, B is taken by tryReceive, and only
        // B gets a task in this iteration.
        val latest = pending ?: message
        // Each iteration launches a MessageTask without waiting for it, so tasks from successive
        // messages can run at the same time.
        launch(block = MessageTask(latest, options, editor, flag, null, 1))
    }
}

internal suspend fun syncSubscriptions(
    list: List<Subscription>,
    target: ArrayList<SubscriptionCleanup>,
    initial: Any?
): Any? {
    var data = initial
    // Entries run in list order, and each one that applies receives the output of the previous
    // one. A SubscriptionCleanup is recorded for each applied entry. An empty list, or one where
    // no entry applies, returns the initial value unchanged.
    for (dr in list) {
        val flag = dr.shouldApply(data)
        if (flag) {
            target.add(SubscriptionCleanup(dr, null, 0))
            data = dr.migrator.migrate(PreferenceSnapshot(dr.preferences.value, dr.keys), data)
        }
    }
    return data
}

internal suspend fun CoroutineScope.loadAccountCache(
    account: Account,
    scope: ScopeProvider
): CachedConversations? = ScopeProvider.lock.withLock {
    // Once an id is in ScopeProvider.names, reads return null without opening its file.
    if (ScopeProvider.names.contains(account.id)) return@withLock null
    // Any failure here gives null: a size outside the allowed range, a missing key, or a failed
    // tag check.
    runCatching {
        val file = scope.file(account.id)
        val bytes = file.openRead().use { stream ->
            val size = stream.channel.size()
            require(size in 29.toLong()..scope.maxSize)
            stream.readBytes()
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val key: SecretKey = scope.key(account.id, false)
        // The first 12 bytes hold the GCM nonce
        val iv = bytes.copyOfRange(0, 12)
        // doFinal verifies the 128-bit tag over the bytes after the nonce, so altered bytes or a
        // different AAD make decryption throw.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        cipher.updateAAD(scope.aad(account))
        val plain = cipher.doFinal(bytes.copyOfRange(12, bytes.size))
        readCachedConversations(account, JSONObject(String(plain, Charsets.UTF_8)))
    }.getOrNull()
}

internal suspend fun CoroutineScope.deleteAccountCache(
    scope: ScopeProvider,
    name: String
): Result<Unit> = ScopeProvider.lock.withLock {
    // The name is recorded under the lock before the file is deleted, so a load or save waiting on
    // the lock sees it and skips the file.
    ScopeProvider.names.add(name)
    // The delete result is ignored; the returned Result reports only the keystore removal.
    scope.file(name).delete()
    runCatching {
        // The alias is built from ScopeProvider.aliasFor(name); a keystore load or entry removal
        // that throws comes back as a failed Result.
        KeyStore.getInstance("AndroidKeyStore")
            .apply { load(null) }
            .deleteEntry("relaii.message-cache.${ScopeProvider.aliasFor(name)}")
    }
}

internal suspend fun CoroutineScope.saveAccountCache(
    scope: ScopeProvider,
    cached: CachedConversations
): Boolean = ScopeProvider.lock.withLock {
    val account = cached.account
    val name = account.id
    if (ScopeProvider.names.contains(name)) return@withLock false
    runCatching {
        val bytes = cached.toJson().toString().toByteArray(Charsets.UTF_8)
            .also { require(it.size < scope.maxSize - 64) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the cipher supplies one; it is read from cipher.iv and prepended so
        // the load path finds the nonce at the front.
        cipher.init(Cipher.ENCRYPT_MODE, scope.key(name, true))
        cipher.updateAAD(scope.aad(account))
        val iv = cipher.iv
        val encrypted = iv + cipher.doFinal(bytes)
        // If the coroutine was cancelled, this throws before any file is touched, and runCatching
        // turns that into false.
        ensureActive()
        val directory = scope.directory
        check(directory.isDirectory || directory.mkdirs())
        val atomic = scope.file(name)
        // If writing or finishing throws, failWrite is called before rethrowing, so the save
        // reports false.
        val stream = atomic.startWrite()
        try {
            stream.write(encrypted)
            atomic.finishWrite(stream)
        } catch (e: Exception) {
            atomic.failWrite(stream)
            throw e
        }
        true
    }.getOrDefault(false)
}

internal suspend fun <R> CoroutineScope.runMutation(
    mutex: ComposeScope,
    block: suspend () -> R
): R {
    // The caller's Job becomes the owner; the !! requires a Job in the context.
    val owner = Controller(this.coroutineContext[Job]!!)
    val cell = mutex.current
    // Swaps this owner into the shared cell, retrying while the cell still holds the value first
    // read, then cancels the displaced owner's job.
    claim@ while (true) {
        val previous = cell.get()
        if (previous != null) {
            val priority = MutationPriority.Default
            if (priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        do {
            if (cell.compareAndSet(previous, owner)) {
                if (previous != null) {
                    previous.job.cancel(MutationCancellation("Mutation interrupted", 1))
                }
                break@claim
            }
        } while (cell.get() === previous)
    }
    // The slot is claimed before the lock, so a newer call cancels a running block instead of
    // queueing behind it; the lock then runs blocks one at a time.
    return mutex.lock.withLock {
        try {
            block()
        } finally {
            // Release the slot unless another mutation has already taken it
            while (!cell.compareAndSet(owner, null) && cell.get() === owner) {
            }
        }
    }
}

internal suspend fun CoroutineScope.loadPeople(
    busy: EditorState,
    people: EditorState,
    loading: EditorState,
    viewModel: RoomViewModel,
    query: EditorState
) {
    // State is reset first: loading on, list emptied, error cleared.
    loading.setValue(true)
    people.setValue(emptyList<Any?>())
    busy.setValue(null)
    try {
        // If this coroutine is cancelled during the wait, the search is never made.
        delay(200L)
        val value = viewModel.findPeople(query.value as String)
        people.setValue(value)
        loading.setValue(false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        loading.setValue(false)
        busy.setValue("Could not load people. Try again.")
    }
}

internal suspend fun CoroutineScope.saveMessage(
    viewModel: RoomViewModel,
    message: ChatMessage,
    text: String,
    onSaved: () -> Unit,
    saving: EditorState,
    error: EditorState
) {
    try {
        viewModel.updateMessage(message, text)
        onSaved()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Uses the ApiException's userMessage when present, otherwise the generic text; the
        // finally resets saving on every path, including cancellation.
        error.setValue((e as? ApiException)?.userMessage ?: "The message could not be saved.")
    } finally {
        saving.setValue(false)
    }
}

internal suspend fun CoroutineScope.refreshMembers(
    messages: List<ChatMessage>,
    scroller: ListScroller,
    viewModel: RoomViewModel,
    room: RoomInfo,
    messageId: String,
    rooms: EditorState
) {
    val index = messages.indexOfFirst { it.id == messageId }
    // When the id is missing, it scrolls to messages.size only while rooms is false; with 5
    // messages that is position 5.
    if (index < 0) {
        if (rooms.getValue() as Boolean) return
        scroller.scrollTo(messages.size)
        return
    }
    // A message found at index 3 scrolls to position 4.
    scroller.scrollTo(index + 1)
    rooms.setValue(true)
    // roomState is replaced by MapHelpers.updated applied to room.id and the current map.
    viewModel.roomState.setValue(
        MapHelpers.updated(room.id, viewModel.roomState.getValue())
    )
}

internal suspend fun CoroutineScope.attachSession(
    session: Session,
    onEvent: Function3<*, *, *, *>,
    onBegin: Function1<*, *>,
    onEnd: Function1<*, *>,
    onCancel: Function1<*, *>
) {
    val tracker = SessionTracker(session)
    // The tracker and this scope go into the handler that runSession drives with the four
    // callbacks.
    runSession(session, SessionHandler(this, onEvent, onBegin, onEnd, onCancel, tracker, null))
}

internal suspend fun CoroutineScope.bindSession(
    holder: ValueHolder,
    recomposer: ViewRecomposer,
    owner: LifecycleHolder,
    observer: LifecycleWatcher,
    view: View
) {
    var job: Job? = null
    try {
        val clock = holder.value as FrameClock?
        if (clock != null) {
            val context = view.context.applicationContext
            val scale = animationScaleFlow(context)
            // The current scale is applied before the collector starts, so the clock has a value
            // before any update arrives.
            clock.durationScale.setScale(scale.value.toFloat())
            job = launch(block = ScaleCollector(scale, clock, null, 7))
        }
        val step = RecomposeStep(recomposer, null)
        val frameClock = parentFrameClock(currentCoroutineContext())
        // Suspends until the recompose runner under the effect context completes or is cancelled.
        withContext(recomposer.effectContext, RecomposeRunner(recomposer, step, frameClock, null))
    } finally {
        // Runs on every exit, so the scale collector is cancelled and the observer removed even
        // when recomposition throws.
        job?.cancel(null)
        owner.lifecycle.removeObserver(observer)
    }
}
