/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under another renamed name (an unbound
 * function reference such as MatchResult::next): the same class as ao0, which is the stdlib's.
 */
package unnamed;

public abstract class FunctionRef extends ao0 {
    protected FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
