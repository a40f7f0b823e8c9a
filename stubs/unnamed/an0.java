/*
 * Stand-in for kotlin.jvm.functions.Function0 under its short renamed name: the code implements a() and
 * calls a(). It extends the real Function0, so an an0 is a real Kotlin function wherever one is handed on;
 * invoke() and a() are the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface an0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
