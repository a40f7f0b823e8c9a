/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its short renamed name: a function
 * reference, unbound (arity, owner, name, signature, flags) or bound to a receiver that the subclass
 * reads as f. It is the real library class.
 */
package unnamed;

public abstract class ao0 extends kotlin.jvm.internal.FunctionReferenceImpl implements CallableRef {
    /** The bound receiver (null for an unbound reference). */
    public final Object f;

    protected ao0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.f = null;
    }

    /** A bound reference; mask carries the compiler's extra flag bits and is not needed at run time. */
    protected ao0(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
