/*
 * Builds a magnifier modifier from a center action (kind 0), or stores a rounded pixel size into
 * shared state (kind 1). The kind-0 body creates a kind-1 instance with the same density and state
 * and hands it to MagnifierElement.
 */
package unnamed;

import android.os.Build;

public final class MagnifierCreator implements ContentSlot {
    public final int kind;
    public final DensityScope density;
    public final ValueState state;

    public MagnifierCreator(DensityScope density, ValueState valueState, int i) {
        this.kind = i;
        this.density = density;
        this.state = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ValueState valueState = this.state;
        DensityScope density = this.density;
        switch (i) {
            case 0:
                Action action = (Action) obj;
                LambdaAdapter centerLambda = new LambdaAdapter(13, action);
                MagnifierCreator magnifierCreator = new MagnifierCreator(density, valueState, 1);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // On unsupported platforms this throws UnsupportedOperationException before any
                // element is built.
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // Only API level 28 exactly selects API_28; every other level uses DEFAULT.
                MagnifierFactory magnifierFactory = Build.VERSION.SDK_INT == 28 ? MagnifierFactory.API_28 : MagnifierFactory.DEFAULT;
                return MagnifierSupport.isSupported() ? new MagnifierElement(centerLambda, magnifierCreator, magnifierFactory) : modifierCompanion;
            default:
                PackedSize packedSize = (PackedSize) obj;
                // The packed long holds the width's float bits in its high 32 bits and the
                // height's in its low 32.
                int width = density.roundToPx(Float.intBitsToFloat((int) (packedSize.packed >> 32)));
                // rounded width in the high 32 bits, rounded height in the low 32 bits
                long size = density.roundToPx(Float.intBitsToFloat((int) (packedSize.packed & 0xffffffffL))) & 0xffffffffL | (long) width << 32;
                // For example, rounded values 10 and 21 give (10L << 32) | 21; the mask stops a
                // negative height from filling the width bits.
                valueState.setValue(new LongHolder(size));
                return UnitValue.INSTANCE;
        }
    }
}
