/* Stand-in for Kotlin's Function5 under an obfuscated name (a composable lambda of three parameters plus composer and changed flags): i invokes it. */
package unnamed;

import kotlin.jvm.functions.Function5;

public interface sn0 extends Function5 {
    Object i(Object first, Object second, Object third, Object fourth, Object fifth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        return i(first, second, third, fourth, fifth);
    }
}
