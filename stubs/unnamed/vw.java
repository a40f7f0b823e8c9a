/*
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under an obfuscated name; each member
 * hands on to the served kotlin-stdlib: c0 firstOrNull, j0 plus (collection + iterable), k0 plus
 * (collection + element), n0 take, q0 toList, s0 toMutableList, t0 toSet, g0 joinToString (with
 * Kotlin defaults mask: bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform;
 * limit and truncated are not passed here and keep their defaults).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class vw {
    private vw() {
    }

    public static Object c0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static ArrayList j0(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    public static ArrayList k0(Collection collection, Object element) {
        return new ArrayList(CollectionsKt.plus(collection, element));
    }

    public static List n0(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }

    public static List q0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList s0(Iterable iterable) {
        return new ArrayList(CollectionsKt.toMutableList(iterable));
    }

    public static Set t0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static String g0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, UiKit.given(defaults, 1) ? prefix : "",
                UiKit.given(defaults, 2) ? postfix : "", -1, "...", UiKit.given(defaults, 5) ? transform : null);
    }
}
