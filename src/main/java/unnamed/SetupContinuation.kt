/*
 * Chooses a setup block by kind and runs it against the TargetState. Kind 0 runs a ScopedBlock
 * through ComposeHelpers.runInScope, while kind 1 and every other kind hand a block to
 * SizeModifiers.runBlock with the Subscription.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SetupContinuation(private val scope: Subscription, private val state: TargetState, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (this.kind) {
            0 -> {
                val continuation = this.state
                val block = ScopedBlock(scope, continuation, null, 4)
                ComposeHelpers.runInScope(block)
            }
            1 -> {
                // This local shadows the property of the same name, and both hold the same
                // Subscription.
                val scope = this.scope
                val continuation = StateBlock(this.state, null, 1)
                SizeModifiers.runBlock(scope, continuation)
            }
            else -> {
                val stateCallback = StateCallback(this.state, 0)
                val firstAction = StateAction(this.state, 0)
                val secondAction = StateAction(this.state, 1)
                val w = SignalChannel(6, this.state)
                val defaultValue = FloatDefaults.defaultValue
                val eq = ComposeLambdaDispatcher(5, stateCallback)
                val xe = Shape2(1, firstAction)
                val indexedCallback = IndexedCallback(14)
                val stateRef = StateRef()
                // The HandlerBlock receives the callback, actions and channel built above, each
                // bound to the same TargetState.
                val continuation = HandlerBlock(indexedCallback, stateRef, null, eq, w, secondAction, xe, null)
                SizeModifiers.runBlock(scope, continuation)
            }
        }
    }
}
