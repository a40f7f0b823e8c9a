/*
 * Computes a float from an animation scope by running a collection block on a single-slot context
 * and reading the resulting state's value. A zero result offset short-circuits to zero. The
 * companion chooses between two animation approaches by comparing offset against a
 * velocity-derived distance.
 */
package unnamed

class FractionAnimator(val cache: Timer, val timer: TickSource) : FloatAnimation {

    val context = TimeSourceUtils.singleSlot

    override suspend fun evaluate(scope: AnimationScope, density: Float): Float {
        return computeValue(scope, density, NodeUtils.noFilter)
    }

    suspend fun collectAndNotify(scope: AnimationScope, density: Float, slot: ContentSlot): FloatResult =
        CoroutineBuilders.withContext(context, CollectBlock(this, density, slot, scope, null)).also {
            slot.emit(0f)
        }

    suspend fun computeValue(scope: AnimationScope, density: Float, filter: SpanFilter): Float {
        val result = collectAndNotify(scope, density, filter)
        val offset = result.offset
        // With a zero offset the state is never read, so its value is never cast in that case.
        return if (offset == 0f) 0f
        else (result.state.value() as Number).toFloat()
    }

    override fun equals(other: Any?): Boolean {
        // Equality needs an equal timer and the very same cache instance; hashCode mixes in
        // cache.hashCode(), which identical instances share, so equal animators hash alike.
        return when (other) {
            is FractionAnimator -> other.timer == timer && (other.cache === cache)
            else -> false
        }
    }

    override fun hashCode(): Int {
        return (ObjectUtils.anchor.hashCode() + timer.hashCode() * 31) * 31 + cache.hashCode()
    }

    companion object {
        @JvmStatic
        suspend fun measureFraction(
            animator: FractionAnimator,
            scope: AnimationScope,
            offset: Float,
            velocity: Float,
            measurer: Measurer
        ): Any {
            // When either offset or velocity is zero, nothing is animated and a state is built
            // directly from the two values.
            return when {
                (Math.abs(offset) == 0f).not() &&
                        (Math.abs(velocity) != 0f) -> {
                    val d = Math.abs(lerpFloat(ObjectUtils.anchor, 0f, velocity))
                    // A distance at least as large as the offset's magnitude selects the first
                    // approach; a shorter one uses the timer-based approach.
                    val approach =
                        if (d >= Math.abs(offset)) ComposerSlot(11)
                        else TaskContext(28, animator.timer)
                    (approach.animate(scope, offset, velocity, measurer) as FloatResult).state
                }
                else -> FloatStates.create(offset, velocity, 28)
            }
        }
    }
}
