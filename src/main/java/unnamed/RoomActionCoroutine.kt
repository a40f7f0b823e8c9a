/*
 * Runs one of four suspendable actions, chosen by the constructor that built the object: opening a
 * call socket, emitting a value into a flow under a fresh id, creating an invitation, or removing
 * a member from a room. Each constructor sets variantTag and stores its arguments in the shared
 * slots arg0, arg1, owner, client and holder, and what each slot holds differs per variant. invoke
 * casts the receiver, asks create for a fresh copy with the same arguments and runs that copy's
 * invokeSuspend. invokeSuspend is a state machine: step records where it suspended. Before each
 * suspending call, the values needed after resumption are spilled into owner, client or holder,
 * and they are cleared once nothing reads them.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import kotlin.coroutines.Continuation

class RoomActionCoroutine : SuspendLambda, Function2 {
    /**
     * Resume point of the running variant. It is 0 before the first run, and any value a variant
     * does not handle makes invokeSuspend report a resume before invoke.
     */
    var step: Int = 0
    /**
     * Fixed by the constructor: 0 is the socket connect, 1 the flow emit, 2 the invitation and 3
     * the member removal. invoke, create and invokeSuspend all branch on it.
     */
    val variantTag: Int
    val arg0: Any
    val arg1: Any?
    val flag: Boolean
    /**
     * In variants 1 to 3 these carry constructor arguments, and in every variant they also serve
     * as spill slots across suspensions. In variants 0 and 1, holder first receives the receiver
     * passed to create.
     */
    var owner: Any? = null
    var client: Any? = null
    var holder: Any? = null

    /**
     * Variant 3: controller goes to client, room to owner, member to arg0, callback to holder and
     * errorState to arg1. flag decides both whether callback runs after a removal and which error
     * text is shown.
     */
    constructor(
        controller: CallController,
        room: ResourceRequest,
        member: DraftHolder,
        flag: Boolean,
        callback: ClickCallback,
        errorState: MutableState<String?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variantTag = 3
        client = controller
        owner = room
        arg0 = member
        this.flag = flag
        holder = callback
        arg1 = errorState
    }

    /**
     * Variant 0: listener goes to arg0 and sessionKey to arg1. owner, client and holder are used
     * only for spilling.
     */
    constructor(listener: CallListener, sessionKey: String, flag: Boolean, completion: Continuation<Any?>?) : super(
        2,
        completion
    ) {
        variantTag = 0
        arg0 = listener
        arg1 = sessionKey
        this.flag = flag
    }

    /**
     * Variant 1: counter goes to owner, store to arg0 and the value to emit to arg1. flag decides
     * whether a KeyedEvent is posted after the emit.
     */
    constructor(counter: IntHolder, store: EventStore, value: Any?, flag: Boolean, completion: Continuation<Any?>?) : super(
        2,
        completion
    ) {
        variantTag = 1
        owner = counter
        arg0 = store
        this.arg1 = value
        this.flag = flag
    }

    /**
     * Variant 2: controller goes to client, nameState to owner, optionState to arg0, errorState to
     * holder and loadingState to arg1.
     */
    constructor(
        controller: CallController,
        flag: Boolean,
        nameState: MutableState<String>,
        optionState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variantTag = 2
        client = controller
        this.flag = flag
        owner = nameState
        arg0 = optionState
        holder = errorState
        arg1 = loadingState
    }

    /**
     * Starts a fresh run. The receiver is a FlowCollector in variant 1 and a CoroutineScope
     * otherwise, and the copy from create is driven from step 0 with Unit as its first result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variantTag) {
            0 -> {
                val scope = receiver as CoroutineScope
                (create(completion as Continuation<Any?>?, scope) as RoomActionCoroutine).invokeSuspend(unit)
            }

            1 -> {
                val collector = receiver as FlowCollector
                (create(completion as Continuation<Any?>?, collector) as RoomActionCoroutine).invokeSuspend(unit)
            }

            2 -> {
                val scope = receiver as CoroutineScope
                (create(completion as Continuation<Any?>?, scope) as RoomActionCoroutine).invokeSuspend(unit)
            }

            else -> {
                val scope = receiver as CoroutineScope
                (create(completion as Continuation<Any?>?, scope) as RoomActionCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Each copy is built through the same variant's constructor, so all arguments carry over.
     * Variants 0 and 1 keep the receiver in holder, while variants 2 and 3 ignore it because their
     * holder already carries errorState or the callback.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variantTag) {
            0 -> {
                val coroutine = RoomActionCoroutine(arg0 as CallListener, arg1 as String, flag, completion)
                coroutine.holder = value
                coroutine
            }

            1 -> {
                val coroutine = RoomActionCoroutine(owner as IntHolder, arg0 as EventStore, arg1, flag, completion)
                coroutine.holder = value
                coroutine
            }

            2 -> RoomActionCoroutine(
                client as CallController,
                flag,
                owner as MutableState<String>,
                arg0 as MutableState<Boolean>,
                holder as MutableState<String?>,
                arg1 as MutableState<Boolean>,
                completion
            )

            else -> RoomActionCoroutine(
                client as CallController,
                owner as ResourceRequest,
                arg0 as DraftHolder,
                flag,
                holder as ClickCallback,
                arg1 as MutableState<String?>,
                completion
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variantTag) {
            0 -> {
                val sessionKey = arg1 as String
                var listener = arg0 as CallListener
                lateinit var connection: SocketConnection
                var connectOutcome: Any? = null
                var refreshedKey: Any? = null
                // Steps in variant 0 are 1 for the token request, 3 for the connect wait and 4 for
                // the session refresh. Steps 2, 5, 6, 7 and 8 follow a final reconnect or
                // disconnect call, so resuming at one of them only rethrows a failure and ends.
                val resumedAt = step
                when (resumedAt) {
                    0, 1 -> {}
                    2, 5, 6, 7, 8 -> {
                        Results.throwOnFailure(result)
                        return unit
                    }

                    3 -> {
                        // The connection was spilled into client before the connect wait so that
                        // it can be compared with listener.connection afterwards.
                        connection = client as SocketConnection
                        Results.throwOnFailure(result)
                        connectOutcome = result
                    }

                    4 -> {
                        listener = owner as CallListener
                        Results.throwOnFailure(result)
                        refreshedKey = result
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt == 0 || resumedAt == 1) {
                    if (resumedAt == 0) {
                        Results.throwOnFailure(result)
                    }
                    // A failed token request or a missing token both end up as a null token.
                    var token: Any? = try {
                        val response: Any?
                        if (resumedAt == 0) {
                            // holder still has the receiver from create, which this variant never
                            // reads, so it is dropped before suspending.
                            holder = null
                            step = 1
                            response = ApiClient.getJson(listener.apiClient, "/auth/socket-token", this)
                            if (response === suspended) {
                                return suspended
                            }
                        } else {
                            Results.throwOnFailure(result)
                            response = result
                        }
                        JsonFields.getString("token", response as JSONObject)
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    if (token is ResultFailure) {
                        token = null
                    }
                    val socketToken = token as String?
                    if (listener.released) {
                        return unit
                    }
                    // With no token no socket is built, and the run ends in
                    // CallListener.reconnect, resuming at step 2.
                    if (socketToken == null) {
                        holder = null
                        step = 2
                        if (CallListener.reconnect(listener, sessionKey, flag, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val serverUrl = listener.serverUrl
                    val clientInfo = listener.clientInfo
                    val stateCallback = IndexedCallback(1, listener)
                    val messageCallback = OwnerCallback(listener, 3)
                    connection = SocketConnection(
                        serverUrl,
                        sessionKey,
                        socketToken,
                        clientInfo,
                        stateCallback,
                        messageCallback,
                        TaggedCallback(2, listener),
                        TaggedAction(10, listener),
                        PairCallback(11, listener, sessionKey)
                    )
                    // This is assigned before connecting, so the identity check after the wait can
                    // detect a newer connection created meanwhile.
                    listener.connection = connection
                    val connectTask = ConnectTask(connection, null, 1)
                    holder = null
                    client = connection
                    step = 3
                    // withTimeoutOrNull yields null if 15000 ms pass first. A connect still
                    // pending after 15 s becomes null here, then ConnectFailed below, and ends in
                    // a reconnect at step 8.
                    connectOutcome = Timeouts.withTimeoutOrNull(15000L, connectTask, this)
                    if (connectOutcome === suspended) {
                        return suspended
                    }
                }
                // Both the connect path and a resume at step 3 handle the outcome here. Step 4
                // skips this block and goes straight to the replacement disconnect.
                if (resumedAt != 4) {
                    var outcome = connectOutcome as ConnectResult?
                    val failed = ConnectFailed.INSTANCE
                    if (outcome == null) {
                        outcome = failed
                    }
                    // A connection that was replaced or released meanwhile is dropped.
                    if (listener.released || listener.connection !== connection) {
                        connection.close()
                        return unit
                    }
                    // On success the attempt counter is reset, connectedState turns true and
                    // onConnected runs before any channel is joined.
                    if (outcome == Connected.INSTANCE) {
                        listener.reconnectAttempts = 0
                        listener.connectedState.value = true
                        listener.onConnected()
                        // Every channel with no entry in joinedChannels gets its own
                        // JoinChannelTask, launched through listener.tasks with the channel name
                        // as its first argument.
                        for (channel in listener.channels as List<String>) {
                            if (listener.joinedChannels.get(channel) == null) {
                                listener.tasks.launch(channel, JoinChannelTask(listener, channel, null, 0))
                            }
                        }
                        return unit
                    }
                    if (outcome !is Disconnected) {
                        if (outcome == failed) {
                            holder = null
                            client = null
                            step = 8
                            if (CallListener.reconnect(listener, sessionKey, flag, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        RuntimeHelpers.noWhenBranchMatched()
                        return null
                    }
                    // session_replaced refreshes the session and then disconnects with
                    // SessionReplaced. ended disconnects with SessionEnded, and any other reason
                    // reconnects at step 7.
                    val reason = outcome.reason
                    if (reason != "session_replaced") {
                        if (reason == "ended") {
                            holder = null
                            client = null
                            step = 6
                            if (listener.disconnect(SessionEnded.INSTANCE, false, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        holder = null
                        client = null
                        step = 7
                        if (CallListener.reconnect(listener, sessionKey, flag, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    holder = null
                    client = null
                    // listener is the only value read after refreshSession resumes at step 4, so
                    // it is the only one spilled.
                    owner = listener
                    step = 4
                    refreshedKey = CallListener.refreshSession(listener, sessionKey, this)
                    if (refreshedKey === suspended) {
                        return suspended
                    }
                }
                // The refreshed key must be a non-null String, or this cast throws.
                val replacement = SessionReplaced(refreshedKey as String)
                holder = null
                client = null
                owner = null
                step = 5
                if (listener.disconnect(replacement, false, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            1 -> {
                val store = arg0 as EventStore
                val counter = owner as IntHolder
                val resumedAt = step
                // Step 2 is the resume after the emit, and only the optional event post remains.
                if (resumedAt != 2) {
                    val target: IntHolder
                    val collector: FlowCollector
                    val nextId: Int
                    if (resumedAt == 0) {
                        Results.throwOnFailure(result)
                        collector = holder as FlowCollector
                        val registry = store.idRegistry()
                        holder = collector
                        client = counter
                        step = 1
                        // The next id comes from the registry's AtomicInteger. With the counter at
                        // 4, incrementAndGet returns 5; that value is written to counter.value and
                        // is later carried by the KeyedEvent.
                        nextId = (registry.state.counter as AtomicInteger).incrementAndGet()
                        target = counter
                    } else if (resumedAt == 1) {
                        target = client as IntHolder
                        collector = holder as FlowCollector
                        Results.throwOnFailure(result)
                        nextId = (result as Number).toInt()
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target.value = nextId
                    holder = null
                    client = null
                    step = 2
                    // collector and counter are needed only by step 1, so they are cleared before
                    // arg1 is emitted. The counter is read again from owner afterwards.
                    if (collector.emit(arg1, this) === suspended) {
                        return suspended
                    }
                } else {
                    Results.throwOnFailure(result)
                }
                if (flag) {
                    // The key is arg1's hashCode, or 0 when arg1 is null. The event is posted only
                    // after the emit has completed.
                    store.events.post(KeyedEvent(arg1?.hashCode() ?: 0, counter.value, arg1))
                }
                return unit
            }

            2 -> {
                // loadingState is read before the try blocks so that both exits can reset it.
                val sf = arg1 as MutableState<Boolean>
                val resumedAt = step
                if (resumedAt != 0 && resumedAt != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (resumedAt == 0) {
                    Results.throwOnFailure(result)
                }
                // The loading flag is cleared when the call finishes or fails, not while it is suspended.
                try {
                    try {
                        if (resumedAt == 0) {
                            val controller = client as CallController
                            // The current values of nameState and optionState are read once, when
                            // the call starts, and are passed to createInvitation together with
                            // flag.
                            val token = (owner as MutableState<String>).value
                            val longEnabled = (arg0 as MutableState<Boolean>).value
                            step = 1
                            if (controller.createInvitation(token, longEnabled, flag, this) === suspended) {
                                return suspended
                            }
                        } else {
                            Results.throwOnFailure(result)
                        }
                    } catch (e: CancellationException) {
                        // Cancellation passes through without setting any error text, and the
                        // outer handler still clears the loading flag. Any other Exception shows
                        // its ApiException userMessage or a fixed fallback text.
                        throw e
                    } catch (e: Exception) {
                        (holder as MutableState<String?>).value =
                            (e as? ApiException)?.userMessage ?: "The invitation could not be created."
                    }
                } catch (e: Throwable) {
                    // This catches cancellation and any other throwable that is not an Exception,
                    // since both escape the inner catch.
                    sf.value = false
                    throw e
                }
                sf.value = false
                return unit
            }

            else -> {
                // ma is the member to remove, and its profile display name is used in the error
                // text.
                val ma = arg0 as DraftHolder
                val resumedAt = step
                if (resumedAt != 0 && resumedAt != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (resumedAt == 0) {
                    Results.throwOnFailure(result)
                }
                try {
                    if (resumedAt == 0) {
                        val controller = client as CallController
                        val room = owner as ResourceRequest
                        step = 1
                        // removeMember runs at step 1. On resume, a failure is rethrown into the
                        // catch below.
                        if (controller.removeMember(room, ma, this) === suspended) {
                            return suspended
                        }
                    } else {
                        Results.throwOnFailure(result)
                    }
                    // callback runs only after a successful removal, and only when flag is set.
                    if (flag) {
                        (holder as ClickCallback).invoke()
                    }
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val sf2 = arg1 as MutableState<String?>
                    // An ApiException's userMessage is preferred. Otherwise, flag true gives the
                    // fixed text, and flag false gives ma's profile displayName followed by "could
                    // not be removed."
                    sf2.value = (e as? ApiException)?.userMessage
                        ?: (if (flag) "You could not be removed from this room." else "${ma.profile.displayName} could not be removed.")
                    // The failure is reported only through the state, and the coroutine completes
                    // normally.
                    return unit
                }
            }
        }
    }
}
