/*
 * Wraps the settings' duration in a DelayDuration and passes it to the scheduler.
 */
package unnamed

class DelayedCallJob(
    val scheduler: suspend (Target, DelayDuration) -> Unit,
    val target: Target,
    val settings: ChatSettings,
) {
    suspend fun invoke() {
        scheduler(target, DelayDuration(settings.duration))
    }
}
