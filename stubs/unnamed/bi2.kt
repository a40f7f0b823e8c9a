/*
 * Stand-in for kotlinx's WhileSubscribed sharing policy (SharingStarted.WhileSubscribed() with its
 * defaults, stopTimeout 0 and replayExpiration Long.MAX_VALUE) under an obfuscated name: sharing
 * starts with the first subscriber and stops as soon as the last one leaves, keeping the replay
 * cache. It hands its commands on to kotlinx's own policy.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted

class bi2 : SharingStarted by SharingStarted.WhileSubscribed() {
    override fun toString(): String = "SharingStarted.WhileSubscribed()"
}
