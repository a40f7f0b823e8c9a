/*
 * Stand-in for kotlin.jvm.functions.Function0 under a short renamed name of a second obfuscation of the
 * library (clicks and other no-argument callbacks). It is the real Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface rn0 extends Function0 {
}
