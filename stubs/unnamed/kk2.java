/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its short renamed name: a suspend
 * lambda of the given arity whose step is q(result); the code starts a copy with g(completion) or
 * create. It is a q30 (so a real Continuation and an o30).
 */
package unnamed;

public abstract class kk2 extends q30 {
    protected kk2(int arity, o30 completion) {
        super(arity, completion);
    }
}
