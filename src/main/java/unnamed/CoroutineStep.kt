/*
 * Runs thirteen different suspending bodies from one resumable class: caseId picks the body, and
 * label records which suspending call a body is waiting on. invoke builds a fresh instance through
 * create, which copies the captured arguments and picks a receiver, and then starts it with
 * runStep(Unit). Each later resumption calls runStep again with the awaited call's result, which
 * may carry a failure that throwOnFailure rethrows. The three argument fields and receiver hold
 * captured inputs, and some cases also use them to keep locals across a suspension, so what each
 * field means depends on caseId and label. The bodies share flows under start policies, drive
 * per-frame loops, remove or load items into state, refresh and store tokens, apply a found text
 * range as the selection, and run a block after cancelling the one before it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * An instance runs the same body for its whole life, set by caseId. Before each suspending call,
 * label is moved to the value whose branch must handle the resumed result.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineStep : BaseContinuation, Function2<Any?, Any?, Any?> {

    /**
     * 0 means the body has not started. Any label value a case does not expect logs "call to
     * 'resume' before 'invoke'" and returns null.
     */
    @JvmField var label = 0
    /**
     * Values 0 to 11 pick named branches, and every other value falls to the final else branch.
     * create rebuilds that branch with caseId 12.
     */
    @JvmField val caseId: Int
    /**
     * Mutable because case 5 reuses it to keep its FloatHolder across suspensions. Case 11 also
     * reads it as the query holder.
     */
    @JvmField var firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField var receiver: Any?

    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Leaves receiver null. create then sets it with also for cases 0, 3 and 12, using the
     * receiver passed to invoke.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = null
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Used only by case 5. firstArg starts null because that case creates its FloatHolder at label
     * 0 and stores it there afterwards.
     */
    constructor(state: MutableState?, target: FrameTarget?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 5
        this.receiver = null
        this.firstArg = null
        this.secondArg = state
        this.thirdArg = target
    }

    /**
     * p0 is the receiver and p1 the completion. Cases 0 and 5 always report COROUTINE_SUSPENDED to
     * the caller, even when runStep finished at once. The other cases return runStep's own result.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (caseId) {
        0 -> {
            (create(p1 as Continuation<Any?>, p0 as ChatActions?) as CoroutineStep).runStep(Unit)
            CoroutineSingletons.COROUTINE_SUSPENDED
        }

        3 -> (create(p1 as Continuation<Any?>, p0 as ShareCommand?) as CoroutineStep).runStep(Unit)

        5 -> {
            (create(p1 as Continuation<Any?>, p0 as CoroutineScope?) as CoroutineStep).runStep(Unit)
            CoroutineSingletons.COROUTINE_SUSPENDED
        }

        else -> (create(p1 as Continuation<Any?>, p0 as CoroutineScope?) as CoroutineStep).runStep(Unit)
    }

    /**
     * Copies the captured fields into a new instance with the same caseId. Cases 0, 3, 5 and 12
     * take the receiver argument. All other cases keep this.receiver and ignore the argument.
     */
    override fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        return when (caseId) {
            0 -> CoroutineStep(
                firstArg as Function1<*, *>?,
                secondArg as ActionSource?,
                thirdArg as ActionTarget?,
                completion,
                0
            ).also { it.receiver = receiver }
            1 -> CoroutineStep(
                this.receiver,
                firstArg as Dispatcher?,
                secondArg as MutableState?,
                thirdArg as MutableState?,
                completion,
                1
            )
            2 -> CoroutineStep(
                this.receiver as ScrollCaptureHandler?,
                firstArg as ScrollCaptureSession?,
                secondArg as Rect?,
                thirdArg as Consumer<*>?,
                completion,
                2
            )
            // Case 3 instances get their ShareCommand through the receiver argument. This is how
            // case 4's collectLatest hands each command to a fresh step.
            3 -> CoroutineStep(
                firstArg as ValueFlow?,
                secondArg as MutableFlowState?,
                thirdArg as Float?,
                completion,
                3
            ).also { it.receiver = receiver }
            4 -> CoroutineStep(
                this.receiver as ShareStart?,
                firstArg as ValueFlow?,
                secondArg as MutableFlowState?,
                thirdArg as Float?,
                completion,
                4
            )
            // The dedicated constructor drops firstArg. A rerun therefore starts with a new
            // FloatHolder, not one left over from an earlier run.
            5 -> CoroutineStep(secondArg as MutableState?, thirdArg as FrameTarget?, completion).also { it.receiver = receiver }
            6 -> CoroutineStep(
                this.receiver as CallController?,
                firstArg as SavedMessage?,
                secondArg as MutableState?,
                thirdArg as MutableState?,
                completion,
                6
            )
            7 -> CoroutineStep(
                this.receiver as SpaceApiClient?,
                firstArg as SpaceSession?,
                secondArg as String?,
                thirdArg as String?,
                completion,
                7
            )
            8 -> CoroutineStep(
                this.receiver as ConnectionOwner?,
                firstArg as MutableState?,
                secondArg as MutableState?,
                thirdArg as MutableState?,
                completion,
                8
            )
            9 -> CoroutineStep(
                firstArg as CallController?,
                secondArg as CurrentUser?,
                thirdArg as MutableState?,
                completion,
                9
            )
            10 -> CoroutineStep(
                firstArg as CallController?,
                secondArg as Account?,
                thirdArg as MutableState?,
                completion,
                10
            )
            11 -> CoroutineStep(
                this.receiver as TextSearchController?,
                firstArg as ObjectHolder?,
                secondArg as ObjectHolder?,
                thirdArg as LongHolder?,
                completion,
                11
            )
            else -> CoroutineStep(
                firstArg as Function1<*, *>?,
                secondArg as AtomicReference<*>?,
                thirdArg as Function2<*, *, *>?,
                completion,
                12
            ).also { it.receiver = receiver }
        }
    }

    /**
     * Each case checks label and rethrows any failure carried in result. It then returns a final
     * value, Unit, null after an error log, or the suspension sentinel.
     */
    override fun runStep(result: Any?): Any? {
        // Every suspending call's return value is compared against this sentinel. Passing it back
        // up means "resume me later with the real result".
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            // Builds a CoroutineBlock from the receiver and the three captured arguments, then
            // runs it through Defaults.scoped with this step as continuation.
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        val actions = receiver as ChatActions?
                        val block = CoroutineBlock(
                            actions,
                            firstArg as Function1<*, *>?,
                            secondArg as ActionSource?,
                            thirdArg as ActionTarget?,
                            null,
                            0
                        )
                        label = 1
                        if (Defaults.scoped(block, this) == suspended) return suspended
                    }
                    1 -> ResultChecker.throwOnFailure(result)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.reached()
                return null
            }

            1 -> {
                // Reads the dispatcher up front because the code after the label switch also needs
                // it for the snapshot.
                val dispatcher = firstArg as Dispatcher
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        // If the receiver already equals the dispatcher's current state, the body
                        // returns at once. Nothing is submitted and the callback is not invoked.
                        if (ObjectUtils.areEqual(receiver, dispatcher.state.getValue())) return Unit
                        val target = firstArg as Dispatcher
                        val value = receiver
                        val selectionState = secondArg as MutableState
                        StateDefaults.POLICY
                        val selection = selectionState.getValue() as SelectionValue?
                        label = 1
                        // Submits the receiver as the new value together with the selection read
                        // from secondArg. Label 1 resumes after the submission finishes.
                        if (Dispatcher.submit(target, value, selection, null, this, 12) == suspended) return suspended
                    }
                    1 -> ResultChecker.throwOnFailure(result)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The callback is read only after the submit completes. If the state was replaced
                // in the meantime, the newer callback receives the snapshot.
                val callbackState = thirdArg as MutableState
                StateDefaults.POLICY
                val callback = callbackState.getValue() as Function1<Any?, Any?>?
                callback?.invoke(dispatcher.snapshot())
                return Unit
            }

            // Converts the requested Rect into IntBounds and awaits the handler's capture. It then
            // hands the resulting bounds, converted back to an android Rect, to the consumer in
            // thirdArg.
            2 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        val handler = receiver as ScrollCaptureHandler?
                        val session = firstArg as ScrollCaptureSession?
                        val r = secondArg as Rect
                        // IntBounds takes left, top, right, bottom in the same order as the Rect
                        // fields.
                        val bounds = IntBounds(r.left, r.top, r.right, r.bottom)
                        label = 1
                        captured = ScrollCaptureHandler.capture(handler, session, bounds, this)
                        if (captured === suspended) return suspended
                    }
                    1 -> {
                        ResultChecker.throwOnFailure(result)
                        // After resumption the captured bounds arrive as the result instead of as
                        // the return value.
                        captured = result
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val bounds = captured as IntBounds?
                (thirdArg as Consumer<Any?>).accept(ComposeUtils.toAndroidRect(bounds))
                return Unit
            }

            // Acts on the command's ordinal. 0 collects upstream into flowState (label 1), 1 does
            // nothing, and 2 resets flowState to the value in thirdArg. All three end with Unit.
            3 -> {
                val flowState = secondArg as MutableFlowState
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        when ((receiver as ShareCommand).ordinal) {
                            0 -> {
                                val upstream = firstArg as ValueFlow
                                label = 1
                                if (upstream.collect(flowState, this) == suspended) return suspended
                            }

                            1 -> {
                            }

                            // Before resetting, the value is compared with the NO_VALUE sentinel.
                            // If they are equal there is no value to reset to, and an
                            // UnsupportedOperationException is thrown.
                            2 -> {
                                val initial = thirdArg as Float?
                                if (initial === Defaults.NO_VALUE) throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                flowState.update(null, initial)
                            }

                            else -> {
                                // Any other ordinal goes to WhenBranches.noMatch and returns null.
                                WhenBranches.noMatch()
                                return null
                            }
                        }
                    }
                    1 -> ResultChecker.throwOnFailure(result)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // The receiver's start policy picks one of three paths. EAGER collects upstream at
            // once (label 1). LAZY waits for a subscription count that satisfies CountLambda and
            // then collects (labels 2 then 3). Any other policy maps counts to commands and runs
            // case 3 per command through collectLatest (label 4).
            4 -> {
                val upstream = firstArg as ValueFlow
                val flowState = secondArg as MutableFlowState
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        val started = receiver as ShareStart?
                        if (started === ShareStarts.EAGER) {
                            label = 1
                            if (upstream.collect(flowState, this) == suspended) return suspended
                            return Unit
                        }
                        if (started !== ShareStarts.LAZY) {
                            // Commands are derived from flowState's own subscription counts, so
                            // starting and stopping follow how many collectors the shared state
                            // has.
                            val counts = flowState.subscriptionCount()
                            val mapper = StartCommandMapper(started, null)
                            ChannelDefaults.CAPACITY
                            val commands = TransformedFlow(mapper, counts, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)
                            val transform = FlowLambda(2, null, 3)
                            val distinctCommands = Flows.distinct(Flows.distinct(OperatorFlow(15, commands, transform)))
                            // This step's completion is null. collectLatest calls it through
                            // invoke, and create makes a new instance per command with that
                            // command as receiver.
                            val step = CoroutineStep(upstream, flowState, thirdArg as Float?, null, 3)
                            label = 4
                            // With collectLatest, a new command cancels the collection or reset
                            // still running for the previous one.
                            if (Flows.collectLatest(distinctCommands, step, this) == suspended) return suspended
                            return Unit
                        }
                        // Lazy start: wait for the first subscriber before collecting
                        val counts = flowState.subscriptionCount()
                        val condition = CountLambda(2, null, 1)
                        label = 2
                        if (Flows.first(counts, condition, this) == suspended) return suspended
                    }
                    1 -> {
                        ResultChecker.throwOnFailure(result)
                        return Unit
                    }
                    // Label 2 means the first-subscriber wait has completed. Control falls through
                    // to the collection below.
                    2 -> ResultChecker.throwOnFailure(result)
                    // Both the lazy collection (3) and the command-driven collection (4) end the
                    // body with Unit once they complete.
                    3, 4 -> {
                        ResultChecker.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 3
                if (upstream.collect(flowState, this) == suspended) return suspended
                return Unit
            }

            // Runs a frame loop. holder starts at 1.0, and each frame runs FrameLambda with the
            // state, target, holder and scope. When the holder reads 0.0, the loop waits until the
            // snapshot flow of ScopeLambda satisfies ConditionLambda, then goes on with frames.
            // The body never returns Unit: it leaves only by suspending or through the guard
            // check.
            5 -> {
                val scope: CoroutineScope?
                val holder: FloatHolder
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        scope = receiver as CoroutineScope?
                        holder = FloatHolder()
                        holder.value = 1.0f
                    }

                    // Resumed after a frame. The holder value the frame left behind decides
                    // whether to wait on the condition before entering the loop again.
                    1 -> {
                        holder = firstArg as FloatHolder
                        scope = receiver as CoroutineScope?
                        ResultChecker.throwOnFailure(result)
                        if (holder.value == 0.0f) {
                            val frames = ComposeUtils.snapshotFlow(ScopeLambda(11, scope))
                            val condition = ConditionLambda(2, null)
                            // Scope and holder are stored in receiver and firstArg before
                            // suspending. The label 1 and 2 branches read them back from there
                            // because locals do not survive.
                            receiver = scope
                            firstArg = holder
                            label = 2
                            if (Flows.first(frames, condition, this) == suspended) return suspended
                        }
                    }

                    // Resumed after the condition was met, so the loop continues straight into the
                    // next frame.
                    2 -> {
                        holder = firstArg as FloatHolder
                        scope = receiver as CoroutineScope?
                        ResultChecker.throwOnFailure(result)
                    }

                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Each pass restores the two spill slots and sets label 1 before awaiting, so a
                // frame that suspends resumes in the label 1 branch.
                while (true) {
                    val state = secondArg as MutableState?
                    val target = thirdArg as FrameTarget?
                    val frameBlock = FrameLambda(state, target, holder, scope, 4)
                    receiver = scope
                    firstArg = holder
                    label = 1
                    // If the context carries a ContextKeys.GUARD element, a failure is logged and
                    // null is returned without awaiting any frame.
                    if (context().get(ContextKeys.GUARD) != null) {
                        Logger.fail()
                        return null
                    }
                    if (ResultChecker.frameClock(context()).awaitFrame(frameBlock, this) == suspended) break

                    // Once the value reaches zero, wait until the condition holds again
                    if (holder.value == 0.0f) {
                        val frames = ComposeUtils.snapshotFlow(ScopeLambda(11, scope))
                        val condition = ConditionLambda(2, null)
                        receiver = scope
                        firstArg = holder
                        label = 2
                        if (Flows.first(frames, condition, this) == suspended) break
                    }
                }
                // Reached only through break, which happens when a suspending call returned the
                // sentinel.
                return suspended
            }

            // Asks the controller to remove the saved message, then drops every list entry with
            // the same message id from the state in secondArg. Any non-cancellation failure writes
            // an error text into thirdArg.
            6 -> {
                val message = (firstArg as SavedMessage).message
                val state = label
                if (state != 0 && state != 1) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // At label 0 a carried failure propagates. At label 1 throwOnFailure runs inside
                // the try, so a failed removal becomes the error message instead.
                if (state == 0) ResultChecker.throwOnFailure(result)
                try {
                    if (state == 0) {
                        val controller = receiver as CallController
                        label = 1
                        if (controller.removeSavedMessage(
                                message,
                                false,
                                this
                            ) == suspended
                        ) return suspended
                    } else {
                        ResultChecker.throwOnFailure(result)
                    }
                    val savedState = secondArg as MutableState
                    val remaining = ArrayList<Any?>()
                    // Filters by id rather than identity, so all entries sharing the removed
                    // message's id disappear. The state then receives a new list.
                    for (item in savedState.getValue() as List<*>) {
                        if (!(item as SavedMessage).message.id.equals(message.id)) remaining.add(item)
                    }
                    savedState.setValue(remaining)
                } catch (e: Exception) {
                    // Cancellation is rethrown so that cancelling the coroutine is never reported
                    // to the user as a failed removal.
                    if (e is CancellationException) throw e
                    (thirdArg as MutableState).setValue("Could not remove saved message.")
                }
                return Unit
            }

            // Posts the saved refresh token to /auth/refresh on the session's base URL and parses
            // the returned tokens. Under the client's lock it then stores the tokens and makes
            // them the client's active credentials. secondArg is the refresh token and thirdArg
            // the space id.
            7 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        val client = receiver as SpaceApiClient
                        val params = EmptyParams.INSTANCE
                        val url = SpaceApiClient.buildUrl("/auth/refresh", (firstArg as SpaceSession).baseUrl, params)
                        val body = JSONObject().put("refresh_token", secondArg as String?)
                        label = 1
                        // On a later resumption the response arrives through label 1 as result.
                        response = client.request("POST", url, body, null, false, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        ResultChecker.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val newTokens = ParsedSession.fromJson(response as JSONObject?)
                val api = receiver as SpaceApiClient
                val lock = api.lock
                val spaceId = thirdArg as String
                val refreshToken = secondArg as String
                val session = firstArg as SpaceSession
                var applied = false
                synchronized(lock) {
                    val stored: Boolean
                    // For an excluded space id nothing is stored, so the tokens are never applied
                    // either.
                    if (!api.excludedSpaceIds.contains(spaceId)) {
                        val store = api.tokenStore
                        val accessToken = newTokens.accessToken
                        val nextRefreshToken = newTokens.refreshToken
                        // Store the new tokens only if the refresh token used is still the saved one
                        stored = synchronized(TokenStore.LOCK) {
                            // The check and the save sit in one synchronized block. If a
                            // concurrent refresh already replaced the stored refresh token, this
                            // older response is discarded.
                            if (!ObjectUtils.areEqual(store.load(spaceId).refreshToken, refreshToken)) {
                                false
                            } else {
                                store.save(spaceId, accessToken, nextRefreshToken)
                                true
                            }
                        }
                    } else {
                        stored = false
                    }
                    // All three must hold: generation unchanged since the session was taken, the
                    // same space still active, and the tokens stored. Example: api.generation 7
                    // and session.generation 7 become 8, so another refresh still carrying 7 fails
                    // here.
                    if (api.generation == session.generation && ObjectUtils.areEqual(api.activeSpaceId, spaceId) && stored) {
                        api.generation += 1L
                        api.accessToken = newTokens.accessToken
                        api.refreshToken = newTokens.refreshToken
                        applied = true
                    }
                }
                // Any failed condition ends the body with a CancellationException instead of a
                // normal Unit return.
                if (!applied) {
                    throw CancellationException("The active Space changed.")
                }
                return Unit
            }

            8 -> {
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        // Collects the owner's connection events into a ConnectionCollector that
                        // writes into the three states. Label 1 finishes with Unit once collection
                        // ends.
                        val events = (receiver as ConnectionOwner).connection.events
                        val collector = ConnectionCollector(
                            firstArg as MutableState?,
                            secondArg as MutableState?,
                            thirdArg as MutableState?
                        )
                        label = 1
                        EventStream.collect(events, collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecker.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Loads the current user's avatar bitmap into the state in thirdArg. A missing path or
            // a blocked path leaves loaded null, which sets the state to null without suspending.
            9 -> {
                val avatarState: MutableState
                var loaded: Any? = null
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        avatarState = thirdArg as MutableState
                        val controller = firstArg as CallController
                        val currentUser = secondArg as CurrentUser?
                        receiver = avatarState
                        label = 1
                        val path = currentUser?.avatarPath
                        if (path != null) {
                            var allowed = true
                            // Unless the flag is set, only paths on the API server's origin are loaded
                            if (!(controller.allowExternalAvatars.getValue() as Boolean)) {
                                val client = controller.apiClient
                                val checked: Any? = try {
                                    val base = URL(client.config().baseUrl)
                                    SpaceApiClient.isSameOrigin(URL(base, path), base)
                                } catch (e: Throwable) {
                                    FailedResult(e)
                                }
                                // Any exception from URL parsing or the origin check becomes a
                                // FailedResult, which counts as not allowed.
                                allowed = (if (checked is FailedResult) false else checked) as Boolean
                            }
                            if (allowed) {
                                loaded = controller.loadBitmap(path, FetchLambda(controller, null, 0), this)
                            }
                        }
                        // loaded is non-null only when loadBitmap ran, so only that call can
                        // suspend here.
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        avatarState = receiver as MutableState
                        ResultChecker.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val bitmap = loaded as Bitmap?
                EmptyValue.INSTANCE
                avatarState.setValue(bitmap)
                return Unit
            }

            // Same flow as case 9 for an account's avatarUrl, but without any origin check.
            // TaskLambda receives the controller and the account.
            10 -> {
                val avatarState: MutableState
                var loaded: Any? = null
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        avatarState = thirdArg as MutableState
                        val controller = firstArg as CallController
                        val account = secondArg as Account?
                        receiver = avatarState
                        label = 1
                        val avatarUrl = account?.avatarUrl
                        if (avatarUrl != null) {
                            loaded = controller.loadBitmap(avatarUrl, TaskLambda(controller, account, null, 26), this)
                        }
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        avatarState = receiver as MutableState
                        ResultChecker.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val bitmap = loaded as Bitmap?
                EmptyValue.INSTANCE
                avatarState.setValue(bitmap)
                return Unit
            }

            // Searches for the query text starting from the current selection. When a different
            // range is found, it becomes the only selection for the selectable keyed by anchor,
            // the change callback fires, and pendingQuery is cleared.
            11 -> {
                val selection = secondArg as ObjectHolder
                val query = firstArg as ObjectHolder
                val anchor = thirdArg as LongHolder
                val controller = receiver as TextSearchController
                val registry = controller.registry
                val found: TextRange?
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        val finder = controller.finder
                        // Without a finder, found stays null and the selection is left untouched.
                        if (finder == null) {
                            found = null
                        } else {
                            val text = query.value as CharSequence
                            val range = (selection.value as TextRange).packed
                            label = 1
                            val searcher = finder as TextSearcher
                            // An empty query or a collapsed selection yields null without
                            // suspending. Otherwise the search runs in the searcher's own context,
                            // and label 1 takes its result.
                            val next: Any? = if (text.length == 0 || TextRange.isCollapsed(range)) {
                                null
                            } else {
                                val searchQuery = SearchQuery(range, null, searcher, text)
                                Dispatch.withContext(searcher.context, SearchBlock(searcher, searchQuery, null), this)
                            }
                            if (next === suspended) return suspended
                            found = next as TextRange?
                        }
                    }
                    1 -> {
                        ResultChecker.throwOnFailure(result)
                        found = result as TextRange?
                    }

                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (found != null) {
                    val packed = found.packed
                    // Nothing changes when the found range already equals the current selection.
                    if (!TextRange.matches(packed, selection.value)) {
                        val selectable = registry.selectables.get(anchor.value) as Selectable?
                        if (selectable != null && selectable.text() === query.value) {
                            val layout = selectable.layoutSource.get() as Document?
                            if (layout != null) {
                                // The packed range holds the start in the high and the end in the low 32 bits
                                val start = (packed shr 32).toInt()
                                val end = (packed and 0xffffffffL).toInt()
                                val key = anchor.value
                                val range = SelectionRange(
                                    SelectionPoint(
                                        LayoutUtils.directionAt(
                                            layout,
                                            start
                                        ), start, anchor.value
                                    ), SelectionPoint(
                                        LayoutUtils.directionAt(layout, end),
                                        end,
                                        key
                                    ), false
                                )
                                SelectionMaps.EMPTY
                                val map = SelectionMap()
                                // The new map holds only this entry, so it replaces any other
                                // selection in the registry.
                                map.put(key, range)
                                registry.selections.setValue(map)
                                controller.onSelectionChange.invoke(range)
                                // pendingQuery is cleared only on this path, where a selection was
                                // actually applied.
                                controller.pendingQuery = null
                            }
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Starts the block in firstArg as a new ScopedJob stored in the shared
                // AtomicReference, and cancels and joins any previous entry. It then runs the
                // block in thirdArg with the entry's value and clears the slot when done, whether
                // the block succeeded or failed.
                val current = secondArg as AtomicReference<Any?>
                val entry: ScopedJob
                when (label) {
                    0 -> {
                        ResultChecker.throwOnFailure(result)
                        val scope = receiver as CoroutineScope
                        entry = ScopedJob(
                            ParsedSession.job(scope.coroutineContext()),
                            (firstArg as Function1<Any?, Any?>).invoke(scope)
                        )
                        // Cancel the previously running job and wait for it to finish
                        val previous = current.getAndSet(entry) as ScopedJob?
                        if (previous != null) {
                            val job = previous.job
                            // The new entry is kept in receiver so that the label 1 branch can
                            // continue with it after the join.
                            receiver = entry
                            label = 1
                            job.cancel(null)
                            val joined = job.join(this)
                            // Only a suspended join stops here. Otherwise execution goes on at
                            // once to run the block.
                            if ((if (joined != suspended) Unit else joined) == suspended) return suspended
                        }
                    }
                    1 -> {
                        entry = receiver as ScopedJob
                        ResultChecker.throwOnFailure(result)
                    }
                    // Label 2 means the block suspended and has now finished. The slot is cleared
                    // on both the failure and success paths before the outcome is passed on.
                    2 -> {
                        entry = receiver as ScopedJob
                        try {
                            ResultChecker.throwOnFailure(result)
                        } catch (t: Throwable) {
                            // The loop ends once the compare-and-set succeeds, or once the slot
                            // holds a different entry. A newer job's entry is never cleared by
                            // this one.
                            while (!current.compareAndSet(entry, null) && current.get() === entry) {
                            }
                            throw t
                        }
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        return result
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val output: Any?
                try {
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    val value = entry.value
                    // The entry is stored before invoking so that a resumption at label 2 clears
                    // the right slot.
                    receiver = entry
                    label = 2
                    output = block.invoke(value, this)
                } catch (t: Throwable) {
                    while (!current.compareAndSet(entry, null) && current.get() === entry) {
                    }
                    throw t
                }
                // If the block suspended, the slot stays set until the label 2 resumption clears
                // it.
                if (output == suspended) return suspended
                // Clear the slot unless another job has replaced this one
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                return output
            }
        }
    }
}
