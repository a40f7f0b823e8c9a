/*
 * Function that passes the high 32-bit half of a PackedPosition through inner and returns the
 * result in a PackedValue with the low half cleared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexRemapper extends Lambda implements Function1 {

    public final int mode;
    public final Function1 inner;

    public IndexRemapper(Function1 inner, int mode) {
        super(1);
        this.mode = mode;
        this.inner = inner;
    }

    /**
     * Every mode follows the same path. For packed 0x0000000300000007, inner receives 3; if it
     * returns 5, the result is 0x0000000500000000, so the low 7 is dropped.
     */
    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.inner;
        switch (mode) {
            case 0:
                long packed = ((PackedPosition) obj).packedValue;
                return new PackedValue((long) ((Number) function1.invoke((int) (packed >> 32))).intValue() << 32);
            default:
                long packed2 = ((PackedPosition) obj).packedValue;
                return new PackedValue((long) ((Number) function1.invoke((int) (packed2 >> 32))).intValue() << 32);
        }
    }
}
