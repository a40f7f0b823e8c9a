/*
 * Stand-in: the collector of sharing commands (kotlinx.coroutines.flow.FlowCollector<SharingCommand>)
 * under an obfuscated name; j(command) is its emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

typealias sj0 = FlowCollector<SharingCommand>

/** Emits command to this collector. */
suspend fun FlowCollector<SharingCommand>.j(command: SharingCommand) = emit(command)
