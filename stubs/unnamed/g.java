/*
 * Stand-in for a compiled function reference class (kotlin FunctionReferenceImpl) that several
 * references share under one obfuscated name: the usual arity, bound receiver, owner, name,
 * signature and flags, then a reserved int and the kind that picks the call.
 *   8  wm2::addFilter: adds the argument (a one-argument filter) to the bound builder's filters.
 */
package unnamed;

public final class g extends FunctionReference implements ln0 {
    public final int kind;

    public g(int arity, Object receiver, Class owner, String name, String signature, int flags, int reserved,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object g(Object argument) {
        switch (kind) {
            case 8:
                ((wm2) getBoundReceiver()).addFilter((ln0) argument);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("g: no call for kind " + kind);
        }
    }
}
