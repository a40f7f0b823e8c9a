/*
 * Stand-in for an intrinsic sizer wrapped around another one (inner) for a wrap target: the wrapper
 * adds no size of its own, so each intrinsic query is inner's.
 */
package unnamed;

public final class WrappedSizer implements IntrinsicSizer {
    public final IntrinsicSizer inner;
    public final WrapTarget target;

    public WrappedSizer(IntrinsicSizer inner, WrapTarget target) {
        this.inner = inner;
        this.target = target;
    }

    @Override
    public int minIntrinsicWidth(DensityScope scope) {
        return inner.minIntrinsicWidth(scope);
    }

    @Override
    public int maxIntrinsicWidth(DensityScope scope) {
        return inner.maxIntrinsicWidth(scope);
    }

    @Override
    public int minIntrinsicHeight(DensityScope scope, TextOverflowMode mode) {
        return inner.minIntrinsicHeight(scope, mode);
    }

    @Override
    public int maxIntrinsicHeight(DensityScope scope, TextOverflowMode mode) {
        return inner.maxIntrinsicHeight(scope, mode);
    }
}
