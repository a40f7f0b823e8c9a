/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a short renamed name of a second
 * obfuscation of the library: a function reference, unbound or bound to a receiver (kept as f). It is
 * the real library class.
 */
package unnamed;

public abstract class ro0 extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver (null for an unbound reference). */
    public final Object f;

    protected ro0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.f = null;
    }

    protected ro0(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
