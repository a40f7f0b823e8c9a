/*
 * Stand-in for kotlin.jvm.functions.Function2 under another renamed name (two-argument lambdas). It is the
 * real Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
}
