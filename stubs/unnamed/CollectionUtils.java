/*
 * Stand-in for kotlin.collections.CollectionsKt (iterable extensions) as the code calls them from Java,
 * plus one room helper merged under this name. The collection members hand on to the real kotlin stdlib.
 *
 * joinToString(items, separator, prefix, postfix, transform, mask) is joinToString$default: mask bits
 * 1, 2, 4, 8, 16, 32 stand for separator, prefix, postfix, limit, truncated and transform left at their
 * defaults (", ", "", "", no limit, "...", toString).
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of items when it is a collection, otherwise 10 (a capacity guess). */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    /** Same as collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    /** Same as collectionSizeOrDefault, used for a new list's initial capacity. */
    public static int initialCapacity(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T[] items, T element) {
        return ArraysKt.contains(items, element);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** The element at index, or null when index is outside the list (argument order of the callers). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list of the elements of first followed by those of second. */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** Whether the room carries the current user's membership (my_membership was present). */
    public static boolean hasUnreadMarks(ChatRoom room) {
        return room.isMember;
    }
}
