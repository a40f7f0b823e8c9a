/* Stand-in for kotlin's lazy { } delegate (SynchronizedLazyImpl), renamed; it hands on to the
 * served kotlin.LazyKt.lazy: the getter runs once, on the first getValue, and its value is kept. */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyValue(final an0 getter) {
        this.lazy = LazyKt.lazy(getter::a);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
