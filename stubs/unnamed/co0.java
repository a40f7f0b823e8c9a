/*
 * Stand-in for kotlin.jvm.functions.Function1 under a short renamed name of a second obfuscation of the
 * library: implementers write g(x). It extends the real Function1; invoke and g are the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface co0 extends Function1 {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
