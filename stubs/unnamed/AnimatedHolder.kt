/*
 * Stand-in for Compose animation's Animatable over a packed two-float value (TargetValue): value moves
 * to a target along an animation spec, and animateTo suspends until it gets there. A newer animateTo
 * takes over: the older call ends with a CancellationException and the value goes on from where it
 * was. The stand-in has no frame clock, so a frame is a 16 ms delay. A tween moves each component
 * along its easing for its duration; a spec that is not a tween snaps to the target.
 * Its suspend function can only be declared in Kotlin, so this stub is Kotlin.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class AnimatedHolder(initialValue: TargetValue) {
    /** The current value. */
    var value: TargetValue = initialValue
        private set

    /** The spec animateTo uses when the caller has none of its own: a 300 ms FastOutSlowIn tween. */
    val defaultAnimationSpec: FiniteSpec = TweenTiming(300, Easings.DEFAULT)

    private var generation = 0

    suspend fun animateTo(target: TargetValue, spec: FiniteSpec) {
        val run = ++generation
        val start = value
        val tween = spec.create(PackedValueConverter) as? VectorizedTween
        if (tween == null || tween.durationMillis <= 0) {
            value = target
            return
        }
        val startNanos = System.nanoTime()
        while (true) {
            if (generation != run) {
                throw CancellationException("Animation to $target was replaced by a newer one")
            }
            val elapsedMillis = (System.nanoTime() - startNanos) / 1_000_000L
            val fraction = (elapsedMillis.toFloat() / tween.durationMillis).coerceIn(0f, 1f)
            if (fraction >= 1f) {
                value = target
                return
            }
            val eased = tween.easing.transform(fraction)
            value = TargetValue(
                start.x + (target.x - start.x) * eased,
                start.y + (target.y - start.y) * eased
            )
            delay(16L)
        }
    }

    /** Converts the packed value for spec.create; a tween needs nothing more from it. */
    private object PackedValueConverter : ValueConverter
}
