/*
 * Stand-in for small library functions merged under one readable name: Kotlin's listOf (vararg and
 * single element, here wrap), collectionSizeOrDefault and throwIndexOverflow, which hand on to the
 * real kotlin-stdlib, and Compose's text button (button), which is the Button of bx0.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CallConstants {
    private CallConstants() {
    }

    /** listOf(elements): a read-only list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element): a read-only list holding the one element. */
    public static <T> List<T> wrap(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The size of a collection, or 10 for any other iterable (a capacity hint). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** Throws the ArithmeticException of an index that overflowed Int. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        bx0.g(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
