/*
 * Stand-in for kotlin.coroutines.CoroutineContext.Element under a readable name, as an interface
 * (Controller, SizedElement and TaskHandle are elements). It is an l40 (get, fold, minusKey and
 * plus hand on to kotlin's defaults); an element that declares no key of its own is keyed by its
 * class, so two elements of one class replace each other in a context.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends l40 {
    /** The keys of elements that take their class as key. */
    ConcurrentHashMap<Class<?>, ClassKey> CLASS_KEYS = new ConcurrentHashMap<>();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return CLASS_KEYS.computeIfAbsent(getClass(), ClassKey::new);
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
