/*
 * Stand-in for kotlin's Function1 under a readable name (a one-argument lambda): it is the served
 * kotlin.jvm.functions.Function1, so such lambdas go wherever a Function1 is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
