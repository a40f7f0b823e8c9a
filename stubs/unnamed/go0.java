/*
 * Stand-in for kotlin.jvm.functions.Function2 under a short renamed name of a second obfuscation of the
 * library: implementers write f(a, b). It extends the real Function2; invoke and f are the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface go0 extends Function2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
