/*
 * Stand-in for Compose animation's AnimationSpec: vectorize turns the spec into its vectorized form
 * for the value type described by a TwoWayMapper (FloatInterpolator is one).
 */
package unnamed;

public interface SpecSource {
    VectorizedSpec vectorize(TwoWayMapper mapper);
}
