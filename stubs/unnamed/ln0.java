/*
 * Stand-in for kotlin.jvm.functions.Function1 under its short renamed name: the code implements and calls
 * g(x). It extends the real Function1, so invoke(x) and g(x) are the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ln0 extends Function1 {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
