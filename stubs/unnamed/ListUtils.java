/*
 * Stand-in for kotlin.collections.CollectionsKt (list extensions) as the code calls them from Java. Every
 * member hands on to the real kotlin stdlib. Where a call puts the count first (take, chunked) the
 * argument order is the callers'.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** A read-only list of the given elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The first count elements of items. */
    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        return CollectionsKt.take(items, count);
    }

    /** items in consecutive lists of size elements (the last may be shorter). */
    public static <T> ArrayList<List<T>> chunked(int size, Iterable<? extends T> items) {
        return new ArrayList<>(CollectionsKt.chunked(items, size));
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T[] items, T element) {
        return ArraysKt.contains(items, element);
    }

    /** The size of items when it is a collection, otherwise 10 (a capacity guess). */
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionUtils.collectionSizeOrDefault(items);
    }

    /** An index counted past Integer.MAX_VALUE: throws ArithmeticException. */
    public static void failIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** joinToString$default; see CollectionUtils.joinToString for the mask. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    // ---- Material's IconButton under this name (the attachment cards' retry and remove buttons) ----

    /** IconButton(onClick, modifier, enabled, shape, colors, contentPadding, content); an enabled flag left to its default is true. */
    public static void button(ClickCallback onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }
}
