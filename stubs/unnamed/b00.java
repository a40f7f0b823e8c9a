/*
 * Stand-in for small kotlin stdlib function objects merged under one renamed name; the int picks
 * the body. Kind 7 is the operation that CoroutineContext.plus folds with: (sum so far, element)
 * gives the sum with element added, replacing an element of the same key (kotlin's own plus).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class b00 implements pn0 {
    public final int kind;

    public b00(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object first, Object second) {
        if (kind == 7) {
            return ((CoroutineContext) first).plus((CoroutineContext) second);
        }
        throw new IllegalStateException("b00 has no body of kind " + kind);
    }
}
