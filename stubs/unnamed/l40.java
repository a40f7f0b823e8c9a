/*
 * Stand-in for kotlin.coroutines.CoroutineContext.Element under its renamed name: a context of one
 * element with its key (getKey, read as key). It is the served interface; get, fold, minusKey and
 * plus hand on to kotlin's own element defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface l40 extends CoroutineContext.Element {
    @Override
    default <E extends Element> E get(Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
