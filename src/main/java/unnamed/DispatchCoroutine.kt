/*
 * Suspending lambda that calls dispatcher.dispatch once, with the priority chosen by caseIndex: 0
 * gives Priority.Default and any other value gives Priority.UserInput.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine(val dispatcher: Dispatcher, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                dispatcher.dispatch(Priority.Default)
            }
            else -> {
                dispatcher.dispatch(Priority.UserInput)
            }
        }
    }

}
