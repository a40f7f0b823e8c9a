/*
 * Stand-in for kotlin.jvm.functions.Function3 under its short renamed name: implementers write
 * c(a, b, c) or invoke(a, b, c); each default hands on to the other, so an implementer overrides
 * either one and both calls reach it. It extends the real Function3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface qn0 extends Function3 {
    default Object c(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
