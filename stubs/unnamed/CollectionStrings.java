/*
 * Stand-in for kotlin's Iterable.joinToString under a renamed name: the items joined by separator,
 * each through transform when one is given (no prefix, postfix or limit). It hands on to the
 * served kotlin-stdlib.
 */
package unnamed;

public final class CollectionStrings {
    private CollectionStrings() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, CharSequence separator, Object transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...",
            (kotlin.jvm.functions.Function1) transform);
    }
}
