/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a compiled function reference such as
 * ViewParent::getParent): arity, declaring class, name, JVM signature and flags. It is the real library
 * class.
 */
package unnamed;

public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
