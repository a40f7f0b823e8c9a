/*
 * Stand-in for kotlin.coroutines.CoroutineContext.Element under a readable name, as an interface
 * (Controller, SizedElement and TaskHandle are elements). Every member hands on to the served
 * kotlin-stdlib's default bodies; an element that declares no key of its own is keyed by its class,
 * so two elements of one class replace each other in a context.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends CoroutineContext.Element {
    /** The keys of elements that take their class as key. */
    ConcurrentHashMap<Class<?>, ClassKey> CLASS_KEYS = new ConcurrentHashMap<>();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return CLASS_KEYS.computeIfAbsent(getClass(), ClassKey::new);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /** The key of the elements of one class. */
    final class ClassKey implements CoroutineContext.Key<ContextElement> {
        public final Class<?> type;

        ClassKey(Class<?> type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "Key(" + type.getSimpleName() + ")";
        }
    }
}
