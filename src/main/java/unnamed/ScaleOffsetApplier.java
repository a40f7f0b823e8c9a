/*
 * Sets the scale and transform origin of a ScaleState from the current FloatSource value,
 * shrinking in mode 0 and growing in any other mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleOffsetApplier implements Function1 {

    public final int mode;
    public final FloatSource source;
    public final float strength;
    public final boolean inverted;

    public ScaleOffsetApplier(FloatSource floatSource, float strength, boolean inverted, int mode) {
        super();
        this.mode = mode;
        this.source = floatSource;
        this.strength = strength;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        float strength = this.strength;
        boolean inverted = this.inverted;
        FloatSource floatSource = this.source;
        ScaleState state = (ScaleState) obj;
        switch (mode) {
            case 0:
                float value = floatSource.getValue();
                // With value 2 and strength 4, the scale is 1 / 1.5, about 0.67. A value of zero
                // or less leaves the scale at 1.
                state.setScale(value > 0.0f ? (float) (1.0f / ((value / strength) + 1.0f)) : 1.0f);
                // inverted picks an origin x of 0 instead of 1, and y is 0 in this mode.
                state.setTransformOrigin(MapUtils.transformOrigin(inverted ? 0.0f : 1.0f, 0.0f));
                return unit;
            default:
                float value2 = floatSource.getValue();
                // The same inputs give 1.5 here, the reciprocal of mode 0's factor, and the
                // origin's y is 0.5 instead of 0.
                state.setScale(value2 > 0.0f ? (float) ((value2 / strength) + 1.0f) : 1.0f);
                state.setTransformOrigin(MapUtils.transformOrigin(inverted ? 0.0f : 1.0f, 0.5f));
                return unit;
        }
    }
}
