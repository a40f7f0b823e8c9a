/*
 * Runs one suspend block with four bodies, chosen by variant, as a state machine. g builds a fresh
 * instance from the same fields plus a new completion and runs q with the unit value. q branches
 * on label, and stores the next label before each suspending call so that a resume continues after
 * that call. Variant 2 signs in to the server held in the view model's serverPrompt, completes the
 * sign-in and reports any failure through setErrorMessage. Variants 0, 1 and 3 hand their fields
 * to helper calls and return unit when done.
 */
package unnamed

// Suspend block shared by several call sites; variant selects which body runs.
class ConnectToServerContinuation : kk2, ln0 {
    /**
     * Resume point: 0 on the first run, then the value stored just before the latest suspending
     * call. A value the current variant does not expect makes q call ln.k with a message and
     * return null.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction: 0, 1 and 2 pick their own bodies, and any other value falls to the
     * last branch, which casts the fields to or2, s50 and fe1.
     */
    @JvmField val variant: Int
    /**
     * Mutable because variant 2 also uses it to keep the ServerInfo across the sign-in suspension,
     * and clears it afterwards.
     */
    @JvmField var receiver: Any?
    @JvmField val argument: Any?
    @JvmField val option: Any?

    constructor(receiver: Any?, argument: Any?, option: Any?, completion: o30?, variant: Int) : super(1, completion) {
        this.variant = variant
        this.receiver = receiver
        this.argument = argument
        this.option = option
    }

    /**
     * Variant 2 only: receiver starts null and option holds the user's raw input string.
     */
    constructor(viewModel: RoomViewModel, input: String, completion: o30?) : super(1, completion) {
        this.variant = 2
        this.receiver = null
        this.argument = viewModel
        this.option = input
    }

    /**
     * Each call makes a new instance, so every run starts at label 0. Variant 2 goes through the
     * short constructor, so its receiver starts null.
     */
    override fun g(o: Any?): Any? {
        val argument = this.argument
        val unit = zu2.a
        val option = this.option
        return when (variant) {
            0 -> ConnectToServerContinuation(receiver as r5, argument, option as rn0, o as o30, 0).q(unit)
            1 -> ConnectToServerContinuation(receiver as r5, argument, option as rn0, o as o30, 1).q(unit)
            2 -> ConnectToServerContinuation(argument as RoomViewModel, option as String, o as o30).q(unit)
            else -> ConnectToServerContinuation(receiver as or2, argument as s50, option as fe1, o as o30, 3).q(unit)
        }
    }

    override fun q(o: Any?): Any? {
        val unit = zu2.a
        val suspended = x40.COROUTINE_SUSPENDED
        val option = this.option
        val argument = this.argument
        when (variant) {
            0 -> {
                val state = receiver as r5
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        ln.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz0.G(o)
                } else {
                    jz0.G(o)
                    // state.k gets the argument before the helpers are built. Label 1 is set
                    // before the call, so a resume skips straight to returning unit.
                    state.k(argument)
                    val source = g5(state, 4)
                    val action = j(option as rn0, state, null, 3)
                    label = 1
                    if (ax0.n(source, action, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val state = receiver as r5
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        ln.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz0.G(o)
                } else {
                    jz0.G(o)
                    state.h.value = argument
                    val source = h5(state, 3)
                    val action = j(option as rn0, state, null, 4)
                    label = 1
                    if (bx0.k(source, action, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both directly and after a resume. The updates inside run only when
                // state.b.g(argument) returns true.
                if (state.b.g(argument) as Boolean) {
                    val offset = state.d().c(argument)
                    (state.o as o5).a(offset, state.g.h())
                    state.d.value = argument
                    state.j(argument)
                }
                return unit
            }
            2 -> {
                val viewModel = argument as RoomViewModel
                val current = label
                val server: ServerInfo
                val response: Any?
                if (current != 0) {
                    if (current != 1) {
                        if (current == 2) {
                            // Resumed after the session was completed
                            try {
                                jz0.G(o)
                            } catch (e: Throwable) {
                                viewModel.setErrorMessage(RoomViewModel.messageOrDefault("Could not reach that server.", e))
                            }
                            return unit
                        }
                        ln.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the sign-in request
                    server = receiver as ServerInfo
                    try {
                        jz0.G(o)
                    } catch (e: Throwable) {
                        viewModel.setErrorMessage(RoomViewModel.messageOrDefault("Could not reach that server.", e))
                        return unit
                    }
                    response = o
                } else {
                    jz0.G(o)
                    // With no prompt set it returns unit without clearing the error or calling
                    // signIn.
                    server = viewModel.serverPrompt.value as ServerInfo? ?: return unit
                    // Clears any earlier error before a new attempt.
                    viewModel.setErrorMessage(null)
                    response = try {
                        val client = viewModel.apiClient
                        val baseUrl = server.baseUrl
                        val input = yi2.u0(option as String).toString()
                        // Server and label are saved before signIn because, if it suspends, q
                        // comes back at label 1 and reads the server from receiver.
                        receiver = server
                        label = 1
                        client.signIn(baseUrl, input, this)
                    } catch (e: Throwable) {
                        viewModel.setErrorMessage(RoomViewModel.messageOrDefault("Could not reach that server.", e))
                        return unit
                    }
                    if (response === suspended) {
                        return suspended
                    }
                }
                try {
                    val result = response as y61
                    // The prompt is cleared only once a response exists, so every failure path
                    // above leaves it set.
                    viewModel.setServerPrompt(null)
                    val target = argument as RoomViewModel
                    val serverId = server.serverId
                    val serverName = server.serverName
                    val userId = server.userId
                    val userName = server.userName
                    // The server is no longer needed, since the label 2 resume only checks for
                    // errors.
                    receiver = null
                    label = 2
                    // Finishing without suspending ends the block here. Otherwise control falls
                    // through to return the suspended marker.
                    if (RoomViewModel.completeSignIn(target, result, serverId, serverName, userId, userName, this) !== suspended) {
                        return unit
                    }
                } catch (e: Throwable) {
                    viewModel.setErrorMessage(RoomViewModel.messageOrDefault("Could not reach that server.", e))
                    return unit
                }
                return suspended
            }
            else -> {
                val priority = option as fe1
                val scope = argument as s50
                val state = receiver as or2
                val current = label
                val preventUserInput = fe1.PreventUserInput
                // Both 1 and 2 are accepted on resume, though this body only ever stores 2.
                if (current != 0) {
                    if (current != 1 && current != 2) {
                        ln.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    jz0.G(o)
                }
                try {
                    if (current != 0) {
                        jz0.G(o)
                    } else {
                        val block = ep(scope, null, 21)
                        // Stored before the call, so a resume re-enters the try block and only
                        // processes the resumed value.
                        label = 2
                        if (k11.p(br2(1500L, this), block) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // state.a() runs on both success and failure unless priority is
                    // fe1.PreventUserInput. On failure the exception is rethrown after it, as in a
                    // finally block.
                    if (priority != preventUserInput) {
                        state.a()
                    }
                    throw e
                }
                if (priority != preventUserInput) {
                    state.a()
                }
                return unit
            }
        }
    }
}
