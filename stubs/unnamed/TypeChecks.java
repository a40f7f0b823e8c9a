/*
 * Stand-in for kotlin.jvm.internal.TypeIntrinsics as the code calls it from Java: checks before a
 * cast to a function type. Hands on to the served stdlib.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeChecks {
    private TypeChecks() {
    }

    /** Throws ClassCastException unless function is null or a function of the given arity. */
    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
