/*
 * Stand-in for kotlinx's WhileSubscribed sharing policy (SharingStarted.WhileSubscribed() with its
 * defaults) under an obfuscated name: sharing starts with the first subscriber and stops as soon as
 * the last one leaves, keeping the replay cache. Each change of the subscriber count runs
 * SubscriptionTimeoutJob, which emits the commands; a newer count cancels the run for the older one.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

class bi2 : SharingStarted {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count -> SubscriptionTimeoutJob(this@bi2).invoke(this, count) }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()

    override fun toString(): String = "SharingStarted.WhileSubscribed()"
}
