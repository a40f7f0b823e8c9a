/*
 * Stand-in for kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas): subclasses pass their
 * arity. It is the real Lambda class, so the objects are real Kotlin functions.
 */
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
