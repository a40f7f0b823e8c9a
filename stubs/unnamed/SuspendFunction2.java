/*
 * Stand-in for kotlin.jvm.functions.Function2 under a renamed name: composable content lambdas
 * (composer, changed) and two-argument suspend lambdas (receiver, continuation) implement it. It is the
 * real Function2, so these objects go straight into the Compose stand-in and into kotlinx.coroutines.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2 {
}
