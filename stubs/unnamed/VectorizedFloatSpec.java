/*
 * Stand-in for Compose animation's VectorizedFloatAnimationSpec: the vectorized form of a float
 * spec, which animates each vector component with that same float spec.
 */
package unnamed;

public final class VectorizedFloatSpec implements VectorizedSpec {
    public final FloatInterpolator floatSpec;

    public VectorizedFloatSpec(FloatInterpolator floatSpec) {
        this.floatSpec = floatSpec;
    }
}
