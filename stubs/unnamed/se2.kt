/* Stand-in: kotlinx.coroutines.flow.SharingCommand (START, STOP, STOP_AND_RESET_REPLAY_CACHE) under an obfuscated name. */
package unnamed

typealias se2 = kotlinx.coroutines.flow.SharingCommand
