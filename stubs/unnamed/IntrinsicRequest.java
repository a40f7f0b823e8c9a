/*
 * Stand-in for Compose UI's DefaultIntrinsicMeasurable: one child of an intrinsic query, with the
 * query's mode (min or max) and the side it asks about, handed to a measure policy in place of the
 * child itself.
 */
package unnamed;

public final class IntrinsicRequest {
    public final IntrinsicMeasureable measurable;
    public final IntrinsicMode mode;
    public final IntrinsicDimension dimension;

    public IntrinsicRequest(IntrinsicMeasureable measurable, IntrinsicMode mode, IntrinsicDimension dimension, int unused) {
        this.measurable = measurable;
        this.mode = mode;
        this.dimension = dimension;
    }

    @Override
    public String toString() {
        return "IntrinsicRequest(" + measurable + ", " + mode + ", " + dimension + ")";
    }
}
