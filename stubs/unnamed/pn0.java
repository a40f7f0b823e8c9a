/*
 * Stand-in for kotlin.jvm.functions.Function2 under its short renamed name. Most implementers write
 * e(a, b), one writes invoke(a, b); each default hands on to the other, so an implementer overrides
 * either one and both calls reach it. It extends the real Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface pn0 extends Function2 {
    default Object e(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
