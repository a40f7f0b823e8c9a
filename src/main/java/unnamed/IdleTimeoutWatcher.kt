/*
 * Picks one of three timeout actions on owner.R by mode, and each one is given timeoutMillis.
 */
package unnamed

class IdleTimeoutWatcher(
    private val mode: Int,
    private val owner: xa2,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(): Any? {
        val timeline = owner.R
        when (mode) {
            0 -> timeline.f(
                fe1.UserInput,
                y12(timeoutMillis, null)
            )
            1 -> timeline.b(timeoutMillis, true)
            else -> return qa2.a(timeline, timeoutMillis)
        }
        // Modes 0 and 1 return Unit, and only the other mode returns its call's result.
        return Unit
    }

    // The third mode takes its value from the argument.
    suspend operator fun invoke(input: xh1): Any? =
        IdleTimeoutWatcher(2, owner, input.a).invoke()
}
