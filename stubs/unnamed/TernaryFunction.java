/*
 * Stand-in for kotlin's Function3 under a readable name: it is the served
 * kotlin.jvm.functions.Function3, so such lambdas go wherever a Function3 is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
}
