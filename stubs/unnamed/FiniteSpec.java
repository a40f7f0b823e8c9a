/* Stand-in for Compose animation's FiniteAnimationSpec: an animation spec that ends, made concrete for a value converter by create. */
package unnamed;

public interface FiniteSpec {
    VectorizedAnimation create(ValueConverter converter);
}
